// Stand-in for the measurement analytics flag group's values.
package com.google.android.gms.internal.measurement;

public class qa {
    public static final Flag b = new Flag(Boolean.FALSE);
}
