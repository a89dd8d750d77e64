// Stand-in for the measurement consent flag group.
package com.google.android.gms.internal.measurement;

public interface ba_2 {
}
