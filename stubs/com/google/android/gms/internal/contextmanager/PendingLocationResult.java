// Stand-in for the Awareness pending result.
package com.google.android.gms.internal.contextmanager;

public final class PendingLocationResult {
    public final LocationResult result;

    public PendingLocationResult(LocationResult result) {
        this.result = result;
    }
}
