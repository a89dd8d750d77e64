// Stand-in for the ads SDK's rewarded ad.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;

import adconfig.RewardListener;
import adload.LoadCallback;
import b4.a_2;
import r3.e_2;

public final class mq extends a_2 {
    public static void a(Context context, String unitId, e_2 request, LoadCallback loadCallback) {
        deliver(loadCallback, new mq());
    }

    // Shown, reward paid, dismissed.
    public void c(Activity activity, RewardListener listener) {
        callback.clearActivityRef();
        listener.onUserEarnedReward(new zj0(new aq("reward", 1)));
        callback.finishTarget();
    }
}
