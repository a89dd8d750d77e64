// Stand-in for the measurement user-property setter; keeps the last call's arguments.
package app.session;

public class UserPropertySetter {
    public Object[] got;

    public void setUserProperty(String origin, String name, Object value, long time) {
        got = new Object[]{origin, name, value, time};
    }
}
