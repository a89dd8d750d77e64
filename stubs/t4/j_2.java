// Stand-in for one Play services API's client.
package t4;

public final class j_2 {
}
