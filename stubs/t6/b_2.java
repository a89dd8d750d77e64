// Stand-in for a marker callback interface.
package t6;

public interface b_2 {
}
