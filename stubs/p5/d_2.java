// Stand-in for the Play services task-success listener.
package p5;

public interface d_2 {
    void g(Object result);
}
