// Stand-in for the Awareness result delivery.
package com.google.android.gms.internal.contextmanager;

import android.os.Handler;
import android.os.Looper;

import api.ResultListener;

public final class h_2 {
    private final r_2 pending;

    public h_2(r_2 pending) {
        this.pending = pending;
    }

    // Delivers on the main looper.
    public void K(ResultListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onResult(pending.a));
    }
}
