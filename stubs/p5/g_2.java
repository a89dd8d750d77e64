// Stand-in for the Play services task continuation.
package p5;

public interface g_2 {
    o_2 k(Object value);
}
