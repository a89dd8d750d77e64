// Stand-in for the crash reporter core: start time (ms) and controller.
package v6;

public class s_2 {
    public long d = System.currentTimeMillis();
    public p_2 g = new p_2();
}
