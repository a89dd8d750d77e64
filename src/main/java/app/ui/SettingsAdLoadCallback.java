/*
 * On a loaded rewarded ad it attaches the screen's adShowCallback and stores the ad in rewardedAd;
 * on a load error it sets rewardedAd to null, which makes the video row show its loading toast
 * instead.
 */
package app.ui;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melteno.randomfoodselector.activities.SettingsActivity;

import adconfig.LoadError;
import adload.LoadCallback;

/**
 * Keeps the loaded rewarded ad on the settings screen.
 */
public final class SettingsAdLoadCallback extends LoadCallback {
   public final SettingsActivity settings;

   public SettingsAdLoadCallback(SettingsActivity settings) {
      this.settings = settings;
   }

   @Override
   public final void onResult(Object result) {
      RewardedAd ad = (RewardedAd) result;
      ad.setFullScreenContentCallback(settings.adShowCallback);
      settings.rewardedAd = ad;
   }

   @Override
   public final void clearCallback(LoadError error) {
      settings.rewardedAd = null;
   }
}
