/*
 * The action fixed at construction picks the branch on every click. The rate, feedback, share and
 * more-apps branches log a Settings event before acting, while the video branch depends on the
 * rewardedAd that SettingsAdLoadCallback stores. Any action other than 0 to 4 closes the screen.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.SettingsActivity;

import rating.RatingPrompt;
import utils.AppUtils;
import utils.BackgroundExecutor;

/**
 * Click handler of the settings rows: 0 rate, 1 feedback, 2 share, 3 more apps, 4 video ad,
 * 5 OK.
 */
public final class SettingsClickListener implements View.OnClickListener {
   public final SettingsActivity settings;
   public final int action;

   public SettingsClickListener(SettingsActivity settings, int action) {
      this.settings = settings;
      this.action = action;
   }

   @Override
   public final void onClick(View view) {
      SettingsActivity s = settings;
      switch (action) {
         case 0:
            AppUtils.logEvent(s, "Settings", "Rate");
            RatingPrompt.openStorePage(s);
            break;
         case 1:
            AppUtils.logEvent(s, "Settings", "Feedback");
            // From settings the rating is 0, so the subject is the no-rating one; the sender name
            // is the app name followed by " User".
            FeedbackForm.show(s, s.getString(R.string.sparkpost_api_key), s.getString(R.string.sparkpost_sender_email),
                  s.getString(R.string.app_name) + " User", s.getString(R.string.sparkpost_recipient_email), 0,
                  new BackgroundExecutor(28, s), new Handler(Looper.getMainLooper()));
            break;
         case 2:
            AppUtils.logEvent(s, "Settings", "Share");
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT,
                  s.getString(R.string.share_app_text, s.getString(R.string.app_name),
                        "https://play.google.com/store/apps/details?id=" + s.getPackageName()));
            s.startActivity(Intent.createChooser(send, s.getString(R.string.share_app)));
            break;
         case 3:
            AppUtils.logEvent(s, "Settings", "More apps");
            RatingPrompt.open(s, "search?q=pub:" + Uri.encode(s.getString(R.string.publisher_name)));
            break;
         case 4:
            // rewardedAd is null after a load error or while no ad has been stored; then a toast
            // is shown instead.
            if (s.rewardedAd != null) {
               s.rewardedAd.show(s, new RewardedAdListener(s));
            } else {
               AppUtils.showToast(s, R.string.video_ad_loading);
            }
            break;
         default:
            s.finish();
      }
   }
}
