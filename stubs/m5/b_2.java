// Stand-in for Play services' sign-in API entries.
package m5;

public final class b_2 {
    public static final l4.b_2 a = new l4.b_2();
    public static final q4.e_2 b = new q4.e_2(new b5.g_2(), "signin");
}
