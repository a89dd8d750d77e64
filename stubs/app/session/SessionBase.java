// Stand-in for the measurement session base.
package app.session;

public abstract class SessionBase {
    protected SessionBase(Object owner) {
    }

    public abstract boolean isEnabled();
}
