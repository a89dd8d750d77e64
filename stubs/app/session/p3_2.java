// Stand-in for the measurement user-property setter; keeps the last call's arguments.
package app.session;

public class p3_2 {
    public Object[] got;

    public void G(String origin, String name, Object value, long time) {
        got = new Object[]{origin, name, value, time};
    }
}
