// Stand-in for the crash reporter's log-writing task: appends "elapsed message".
package v6;

public class n_2 implements Runnable {
    private final p_2 controller;
    private final long elapsed;
    private final String message;

    public n_2(p_2 controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    public void run() {
        controller.log.add(elapsed + " " + message);
    }
}
