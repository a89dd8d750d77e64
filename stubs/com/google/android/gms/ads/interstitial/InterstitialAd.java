// Stand-in for the ads SDK's interstitial ad.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

import adload.LoadCallback;
import fullscreen.ContentCallback;

public class InterstitialAd {
    public ContentCallback callback;

    public static void load(Context context, String unitId, AdRequest request, LoadCallback loadCallback) {
        deliver(loadCallback, new InterstitialAd());
    }

    // Loading always succeeds; the ad arrives on the main looper.
    protected static void deliver(LoadCallback loadCallback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onResult(ad));
    }

    public void setFullScreenContentCallback(ContentCallback callback) {
        this.callback = callback;
    }

    // Shown, then dismissed.
    public void show(Activity activity) {
        // Both fire inside show; with the SDK, dismissal waits until the user closes the ad.
        callback.clearActivityRef();
        callback.finishTarget();
    }
}
