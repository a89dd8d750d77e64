package utils;

import java.util.concurrent.Executor;

/**
 * Kind 16 is the ad request builder (nothing reads it); kind 28 the feedback task, which runs each
 * job on its own background thread.
 */
public final class BackgroundExecutor implements Executor {
    public BackgroundExecutor(int kind) {
    }

    public BackgroundExecutor(int kind, Object target) {
    }

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
