package app.ui;

import com.google.android.gms.internal.ads.mq;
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
      mq ad = (mq) result;
      ad.setCallback(settings.adShowCallback);
      settings.rewardedAd = ad;
   }

   @Override
   public final void clearCallback(LoadError error) {
      settings.rewardedAd = null;
   }
}
