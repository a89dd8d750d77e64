// Stand-in for the Play services Task.
package p5;

public class o_2 {
    public boolean done;
    public Object result;

    public void set(Object result) {
        this.result = result;
        done = true;
    }
}
