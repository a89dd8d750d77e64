package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.content.Context;

/**
 * Ads switch: a watched rewarded ad turns ads off for 24 hours.
 */
public final class u4_2 {
    public static boolean y(Context context) {
        long watched = context.getSharedPreferences(context.getPackageName(), 0).getLong("watchedRewardedAds", 0L);
        return System.currentTimeMillis() - watched >= 24 * 60 * 60 * 1000L;
    }

    public static void x(Activity activity, Runnable task) {
        if (y(activity)) {
            task.run();
        }
    }
}
