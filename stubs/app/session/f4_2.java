// Stand-in for the measurement screen info.
package app.session;

public class f4_2 {
    public final long time;
    public final String cls, name;

    public f4_2(long time, String cls, String name) {
        this.time = time;
        this.cls = cls;
        this.name = name;
    }
}
