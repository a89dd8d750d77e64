// Stand-in for the measurement analytics flag group.
package com.google.android.gms.internal.measurement;

public interface na {
}
