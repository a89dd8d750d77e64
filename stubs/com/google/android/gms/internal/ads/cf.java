// Stand-in for the ads SDK's flags: w9 (start off the calling thread) is off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class cf {
    public static final Object w9 = Boolean.FALSE;

    public static void a(Context context) {
    }
}
