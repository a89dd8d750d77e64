// Stand-in for Play services' per-API connection callbacks.
package r4;

public final class e1_2 {
    public e1_2(q4.e_2 api, boolean optional) {
    }
}
