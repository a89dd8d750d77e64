// Stand-in for the ads SDK's earned reward.
package com.google.android.gms.internal.ads;

public final class zj0 {
    public final aq s;

    public zj0(aq s) {
        this.s = s;
    }
}
