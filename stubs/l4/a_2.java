// Stand-in for the Awareness API entry.
package l4;

public final class a_2 {
    public static final q4.e_2 a = new q4.e_2(new b5.g_2(), "awareness");
}
