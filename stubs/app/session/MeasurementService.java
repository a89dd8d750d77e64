// Stand-in for the measurement service: current screen and the last network response it got.
package app.session;

import java.util.Map;

public class MeasurementService {
    public String screenKey;
    public ScreenInfo screen;
    public Object[] got;

    // the scheduler; everything runs on one thread here
    public MeasurementService scheduler() {
        return this;
    }

    // worker-thread check
    public void checkOnWorkerThread() {
    }

    public void onNetworkResponse(String str, int i, Throwable error, byte[] bytes, Map map) {
        got = new Object[]{str, i, error, bytes, map};
    }
}
