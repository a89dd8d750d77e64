// Stand-in for the crash reporter core: start time (ms) and controller.
package com.google.firebase.crashlytics.internal.common;

public class CrashlyticsCore {
    public long startTime = System.currentTimeMillis();
    public CrashlyticsController controller = new CrashlyticsController();
}
