// Stand-in for the measurement consent flag group's values.
package com.google.android.gms.internal.measurement;

public class ConsentFlags {
    public static final Flag FLAG = new Flag(Boolean.FALSE);
}
