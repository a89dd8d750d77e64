// Stand-in for the measurement screen service holder.
package app.session;

public class c3_2 {
    public c5_2 r = new c5_2();
}
