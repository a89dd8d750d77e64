// Stand-in for the crash reporter's log-writing task: appends "elapsed message".
package com.google.firebase.crashlytics.internal.common;

public class WriteToLogTask implements Runnable {
    private final CrashlyticsController controller;
    private final long elapsed;
    private final String message;

    public WriteToLogTask(CrashlyticsController controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    public void run() {
        controller.log.add(elapsed + " " + message);
    }
}
