/*
 * Decides from one saved timestamp whether ads may show, and runs a task only when they may.
 */
package utils;

import android.app.Activity;
import android.content.Context;

/**
 * Ads switch: a watched rewarded ad turns ads off for 24 hours.
 */
public final class AdsSwitch {
    public static boolean adsAllowed(Context context) {
        // A missing value reads as 0, so an app that has never saved a watch time always gets ads.
        long watched = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getLong("watchedRewardedAds", 0L);
        // Ads return once a full day has passed; for example, a watch 1000 ms ago gives 1000 <
        // 86400000, so the result is false, and a time in the future also gives false.
        return System.currentTimeMillis() - watched >= 24 * 60 * 60 * 1000L;
    }

    public static void runIfAdsAllowed(Activity activity, Runnable task) {
        if (adsAllowed(activity)) {
            task.run();
        }
    }
}
