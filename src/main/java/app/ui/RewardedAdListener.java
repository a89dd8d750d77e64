/*
 * Rewards a watched rewarded ad on the settings screen. It shows a dialog that can't be cancelled,
 * stores the time of the reward, hides the ad containers and logs the event. The activity passed
 * in must be a SettingsActivity, or the cast throws ClassCastException on each reward.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.rewarded.RewardItem;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.SettingsActivity;

import adconfig.RewardListener;
import utils.AppUtils;

public final class RewardedAdListener implements RewardListener {
   public final AppCompatActivity activity;

   public RewardedAdListener(AppCompatActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onUserEarnedReward(RewardItem reward) {
      SettingsActivity settings = (SettingsActivity) this.activity;
      Context context = settings.activity;
      AlertDialog.Builder builder = new AlertDialog.Builder(context);
      builder.setTitle(R.string.reward_enjoy_ad_free_title);
      builder.setMessage(R.string.reward_enjoy_ad_free_message);
      builder.setCancelable(false);
      builder.setPositiveButton(android.R.string.ok, null);
      AlertDialog dialog = builder.show();
      TypedValue value = new TypedValue();
      context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);
      int accentColor = value.data;
      // Both buttons take the theme accent colour.
      dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(accentColor);
      dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(accentColor);
      long now = System.currentTimeMillis();
      // The time is stored in milliseconds under watchedRewardedAds, in preferences named after
      // the package. commit writes it before the method goes on.
      context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putLong("watchedRewardedAds", now).commit();
      // Hiding the two views affects only this screen; the stored time is what persists.
      settings.findViewById(R.id.frame_layout_ads).setVisibility(View.GONE);
      settings.findViewById(R.id.adView).setVisibility(View.GONE);
      AppUtils.logEvent(settings.activity, "App Reward", "Enjoy ad-free for next 24 hours");
   }
}
