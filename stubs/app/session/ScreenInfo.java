// Stand-in for the measurement screen info.
package app.session;

public class ScreenInfo {
    public final long time;
    public final String cls, name;

    public ScreenInfo(long time, String cls, String name) {
        this.time = time;
        this.cls = cls;
        this.name = name;
    }
}
