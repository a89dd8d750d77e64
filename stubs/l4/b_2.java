// Stand-in for Play services' sign-in client builder.
package l4;

public final class b_2 {
}
