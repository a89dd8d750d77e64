// Stand-in for the measurement consent flag group's values.
package com.google.android.gms.internal.measurement;

public class ea_2 {
    public static final Flag e = new Flag(Boolean.FALSE);
}
