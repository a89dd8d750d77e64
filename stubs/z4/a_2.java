// Stand-in for Play services' Preconditions and platform checks.
package z4;

import android.os.Build;

public class a_2 {
    public static boolean F() {
        return Build.VERSION.SDK_INT >= 33;
    }

    public static void l(Object o, String message) {
        if (o == null) throw new NullPointerException(message);
    }

    public static void k(Object o) {
        if (o == null) throw new NullPointerException("null reference");
    }

    public static void c(String message, boolean state) {
        if (!state) throw new IllegalStateException(message);
    }
}
