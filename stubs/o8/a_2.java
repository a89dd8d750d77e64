// Stand-in for a marker callback interface.
package o8;

public interface a_2 {
}
