// Stand-in for the ads SDK's rewarded ad.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import adconfig.RewardListener;
import adload.LoadCallback;

public final class RewardedAd extends InterstitialAd {
    public static void load(Context context, String unitId, AdRequest request, LoadCallback loadCallback) {
        deliver(loadCallback, new RewardedAd());
    }

    // Shown, reward paid, dismissed.
    public void show(Activity activity, RewardListener listener) {
        callback.clearActivityRef();
        // Always paid here; the SDK pays only once the user earns it.
        listener.onUserEarnedReward(new RewardItem());
        callback.finishTarget();
    }
}
