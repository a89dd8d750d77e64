// Stand-in for Play services' sign-in options.
package m5;

public final class a_2 {
    public static final a_2 b = new a_2();
}
