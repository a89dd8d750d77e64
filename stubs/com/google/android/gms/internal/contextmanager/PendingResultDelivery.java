// Stand-in for the Awareness result delivery.
package com.google.android.gms.internal.contextmanager;

import android.os.Handler;
import android.os.Looper;

import api.ResultListener;

public final class PendingResultDelivery {
    private final PendingLocationResult pending;

    public PendingResultDelivery(PendingLocationResult pending) {
        this.pending = pending;
    }

    // Delivers on the main looper.
    public void setResultCallback(ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(pending.result));
    }
}
