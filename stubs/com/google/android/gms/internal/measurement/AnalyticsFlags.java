// Stand-in for the measurement analytics flag group's values.
package com.google.android.gms.internal.measurement;

public class AnalyticsFlags {
    public static final Flag FLAG = new Flag(Boolean.FALSE);
}
