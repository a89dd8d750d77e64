// Stand-in for Play services' call status.
package com.google.android.gms.common.api;

public final class Status {
    public static final Status RESULT_SUCCESS = new Status(0);
    public final int statusCode;

    public Status(int code) {
        statusCode = code;
    }
}
