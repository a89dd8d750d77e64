// Stand-in for Play services' Preconditions.
package com.google.android.gms.common.internal;

public class Preconditions {
    /**
     * Returns void; Play services returns the checked reference.
     */
    public static void checkNotNull(Object o, String message) {
        if (o == null) throw new NullPointerException(message);
    }

    public static void checkNotNull(Object o) {
        if (o == null) throw new NullPointerException("null reference");
    }

    public static void checkState(boolean state, String message) {
        if (!state) throw new IllegalStateException(message);
    }
}
