// Stand-in for Play services' API availability checker.
package p4;

public final class f_2 {
    public static final f_2 d = new f_2();
}
