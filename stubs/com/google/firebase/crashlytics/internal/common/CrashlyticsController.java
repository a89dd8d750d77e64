// Stand-in for the crash reporter controller: the breadcrumb log and its worker.
package com.google.firebase.crashlytics.internal.common;

import java.util.ArrayList;
import java.util.List;

public class CrashlyticsController {
    public final List<String> log = new ArrayList<>();
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();

    // runs each task in turn on the caller's thread
    public static class BackgroundWorker {
        public synchronized void submit(Runnable task) {
            // Crashlytics queues it on a background executor instead.
            task.run();
        }
    }
}
