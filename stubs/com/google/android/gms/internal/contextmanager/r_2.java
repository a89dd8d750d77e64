// Stand-in for the Awareness pending result.
package com.google.android.gms.internal.contextmanager;

public final class r_2 {
    public final i_2 a;

    public r_2(i_2 result) {
        a = result;
    }
}
