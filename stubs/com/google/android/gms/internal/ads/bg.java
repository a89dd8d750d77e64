// Stand-in for the ads SDK's on/off switches (both off).
package com.google.android.gms.internal.ads;

public final class bg {
    public static final bg a = new bg(), b = new bg();

    public Object k() {
        return Boolean.FALSE;
    }
}
