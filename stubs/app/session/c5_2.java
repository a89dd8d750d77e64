// Stand-in for the measurement service: current screen and the last network response it got.
package app.session;

import java.util.Map;

public class c5_2 {
    public String W;
    public f4_2 V;
    public Object[] got;

    // the scheduler; everything runs on one thread here
    public c5_2 n() {
        return this;
    }

    // worker-thread check
    public void m() {
    }

    public void m(String str, int i, Throwable error, byte[] bytes, Map map) {
        got = new Object[]{str, i, error, bytes, map};
    }
}
