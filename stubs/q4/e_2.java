// Stand-in for a Play services API: its client builder and key.
package q4;

public final class e_2 {
    public final b5.g_2 a;
    public final Object b;

    public e_2(b5.g_2 builder, Object key) {
        a = builder;
        b = key;
    }
}
