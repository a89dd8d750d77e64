package r6;

import java.util.concurrent.Executor;

/**
 * Kind 16 is the ad request builder (nothing reads it); kind 28 the feedback task, which runs each
 * job on its own background thread.
 */
public final class c_2 implements Executor {
    public c_2(int kind) {
    }

    public c_2(int kind, Object target) {
    }

    @Override
    public void execute(Runnable command) {
        new Thread(command).start();
    }
}
