// Stand-in for the measurement screen tracker and its event-params builder; keeps what it got.
package app.session;

import android.os.Bundle;

import java.util.List;

public class ScreenTracker {
    public ScreenInfo current, previous;
    public long time;
    public boolean manual;
    public Bundle params;
    public String event;

    public void logScreenView(ScreenInfo current, ScreenInfo previous, long time, boolean manual, Bundle params) {
        this.current = current;
        this.previous = previous;
        this.time = time;
        this.manual = manual;
        this.params = params;
    }

    public ScreenTracker paramsBuilder() {
        return this;
    }

    // a copy of the event's params (empty for none)
    public Bundle buildEventParams(String name, Bundle params, List allowed, boolean check) {
        event = name;
        return params == null ? new Bundle() : new Bundle(params);
    }
}
