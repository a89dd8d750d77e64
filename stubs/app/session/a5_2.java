// Stand-in for the measurement session base.
package app.session;

public abstract class a5_2 {
    protected a5_2(Object owner) {
    }

    public abstract boolean u();
}
