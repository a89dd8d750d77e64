// Stand-in for the Play services task-cancelled listener.
package p5;

public interface e_2 {
    void f();
}
