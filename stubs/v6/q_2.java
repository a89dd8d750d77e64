// Stand-in for the crash reporter's analytics-event handler.
package v6;

public class q_2 {
    public s_2 a = new s_2();
}
