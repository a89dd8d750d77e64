package app.ui;

import android.content.Context;
import android.os.RemoteException;
import android.util.TypedValue;

import com.google.android.gms.internal.ads.aq;
import com.google.android.gms.internal.ads.xj0;
import com.google.android.gms.internal.ads.yn0;
import com.google.android.gms.internal.ads.zj0;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.SettingsActivity;

import adconfig.RewardListener;
import e.o_2;
import adlog.AdsLog;
import compatui.AppDialog;
import compatui.DialogParams;
import utils.AppUtils;

public final class RewardedAdListener implements RewardListener {
   public final o_2 activity;

   public RewardedAdListener(o_2 activity) {
      this.activity = activity;
   }

   @Override
   public final void onUserEarnedReward(zj0 reward) {
      Object rewardItem = reward.s;
      String currency;
      if (rewardItem == null) {
         currency = null;
      } else {
         try {
            currency = ((aq) rewardItem).c();
         } catch (RemoteException e) {
            xj0 logger = AdsLog.logger;
            currency = null;
         }
      }

      int amount;
      if (rewardItem == null) {
         amount = 0;
      } else {
         try {
            amount = ((aq) rewardItem).b();
         } catch (RemoteException e) {
            xj0 logger = AdsLog.logger;
            amount = 0;
         }
      }

      String.format("onRewarded currency: %s amount: %d", new Object[]{currency, Integer.valueOf(amount)});
      // The cast ties this listener to SettingsActivity hosts.
      SettingsActivity settings = (SettingsActivity) this.activity;
      Context context = settings.activity;
      yn0 builder = new yn0(context);
      builder.u(R.string.reward_enjoy_ad_free_title);
      builder.q(R.string.reward_enjoy_ad_free_message);
      ((DialogParams) builder.t).cancelable = false;
      builder.t(android.R.string.ok, null);
      AppDialog dialog = builder.x();
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
      int accentColor = value.data;
      // -1 and -2 are DialogInterface.BUTTON_POSITIVE and BUTTON_NEGATIVE. Both buttons take the
      // theme accent colour.
      dialog.getButton(-1).setTextColor(accentColor);
      dialog.getButton(-2).setTextColor(accentColor);
      Context prefsContext = settings.activity;
      long now = System.currentTimeMillis();
      // Stores the reward time in epoch milliseconds in the package-named preferences. commit
      // writes synchronously.
      prefsContext.getSharedPreferences(prefsContext.getPackageName(), 0).edit().putLong("watchedRewardedAds", now).commit();
      // Both ad containers are hidden right away.
      settings.findViewById(R.id.frame_layout_ads).setVisibility(8);
      settings.findViewById(R.id.adView).setVisibility(8);
      AppUtils.logEvent(settings.activity, "App Reward", "Enjoy ad-free for next 24 hours");
   }
}
