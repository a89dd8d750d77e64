// Stand-in for Play services' API availability checker.
package com.google.android.gms.common;

public final class GoogleApiAvailability {
    public static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();
}
