// Stand-in for the ads SDK's entry point.
package com.google.android.gms.ads;

public final class MobileAds {
    // Nothing to set up here.
    public static void a() {
    }

    public static void b() {
    }
}
