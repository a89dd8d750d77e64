// Stand-in for the measurement flag-value supplier.
package app.session;

public interface y1_2 {
    Object a();
}
