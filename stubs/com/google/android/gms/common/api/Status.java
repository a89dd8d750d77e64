// Stand-in for Play services' call status.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status w = new Status(0);
    public final int a;

    public Status(int code) {
        a = code;
    }
}
