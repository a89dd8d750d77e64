// Stand-in for a library helper that joins three strings.
package e;

public class f0_2 {
    public static StringBuilder l(String a, String b, String c) {
        return new StringBuilder(a).append(b).append(c);
    }
}
