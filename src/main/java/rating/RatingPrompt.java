/*
 * State lives in the rating_prompt preferences and is copied into fields when the prompt is built.
 * Construction writes back the launch count and first-launch time, while show's buttons write the
 * disabled flag or the asked-later time and then call the listener. The static helpers open store
 * pages, preferring a market link and falling back to the web store.
 */
package rating;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.melteno.randomfoodselector.R;

import java.util.Date;

/**
 * Rating prompt. Each construction counts a launch; launches, first-launch and asked-later dates
 * and the disabled flag live in the "rating_prompt" preferences.
 */
public final class RatingPrompt {
    public int launches;
    public boolean disabled;
    public Context context;
    public Date firstLaunch;
    public Date askedLater;
    final RatingListener listener;
    final SharedPreferences prefs;

    public RatingPrompt(Context context, RatingCallbacks callbacks) {
        this.context = context;
        listener = callbacks.listener;
        prefs = context.getSharedPreferences("rating_prompt", Context.MODE_PRIVATE);
        // With no stored first time, the current time is used and saved below, so it fixes the
        // first-launch date from then on.
        long first = prefs.getLong("first", System.currentTimeMillis());
        // Example: a stored count of 2 becomes 3, saved and kept in launches.
        launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).putLong("first", first).apply();
        disabled = prefs.getBoolean("disabled", false);
        firstLaunch = new Date(first);
        // Without a later key askedLater is time 0.
        askedLater = new Date(prefs.getLong("later", 0));
    }

    /**
     * Asks for stars: 4 or 5 go to onRated, fewer to requestFeedback; rating or declining
     * disables the prompt.
     */
    public void show(Context context) {
        RatingBar bar = new RatingBar(context);
        bar.setNumStars(5);
        bar.setStepSize(1);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER);
        box.addView(bar);
        new AlertDialog.Builder(context)
                .setTitle(R.string.rate_title)
                .setMessage(R.string.rate_message)
                .setView(box)
                .setPositiveButton(R.string.rate_now, (dialog, which) -> {
                    // Whole stars only, since the step is 1; an untouched bar gives 0, which goes
                    // to requestFeedback.
                    int stars = (int) bar.getRating();
                    // Disabling comes before the listener call, so the prompt is off even if the
                    // listener throws.
                    disable();
                    if (stars >= 4) {
                        listener.onRated(stars);
                    } else {
                        listener.requestFeedback(stars);
                    }
                })
                .setNeutralButton(R.string.rate_later, (dialog, which) -> {
                    // Later saves the time and leaves disabled false.
                    prefs.edit().putLong("later", System.currentTimeMillis()).apply();
                    listener.onCancel();
                })
                .setNegativeButton(R.string.rate_no_thanks, (dialog, which) -> {
                    disable();
                    listener.onDeclined();
                })
                .show();
    }

    void disable() {
        disabled = true;
        prefs.edit().putBoolean("disabled", true).apply();
    }

    /**
     * Opens the app's store page.
     */
    public static void openStorePage(Context context) {
        open(context, "details?id=" + context.getPackageName());
    }

    /**
     * Opens market://query, or the store's web page when no app handles it.
     */
    public static void open(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query));
        // resolveActivity gives null when no installed app handles market links, so the web
        // address is used instead.
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/" + query));
        }
        context.startActivity(intent);
    }
}
