// Stand-in for the Play services task-failure listener.
package p5;

public interface b_2 {
    void r(Exception e);
}
