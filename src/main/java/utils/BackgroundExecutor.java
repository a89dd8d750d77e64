/*
 * Executor that starts a new thread for every job, with no pooling and no ordering between jobs.
 */
package utils;

import java.util.concurrent.Executor;

/**
 * The feedback task; kind 28 (the only one used) runs each job on its own background thread.
 */
public final class BackgroundExecutor implements Executor {
    public BackgroundExecutor(int kind, Object target) {
    }

    @Override
    public void execute(Runnable command) {
        // Each call returns at once; the job runs later on its own unnamed thread.
        new Thread(command).start();
    }
}
