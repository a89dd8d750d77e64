// Stand-in for the crash reporter controller: the breadcrumb log and its worker.
package v6;

import java.util.ArrayList;
import java.util.List;

public class p_2 {
    public final List<String> log = new ArrayList<>();
    public final Worker e_3 = new Worker();

    // runs each task in turn on the caller's thread
    public static class Worker {
        public synchronized void q(Runnable task) {
            task.run();
        }
    }
}
