package m;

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

import v8.e_2;

/**
 * Rating prompt. Each construction counts a launch; launches, first-launch and asked-later dates
 * and the disabled flag live in the "rating_prompt" preferences.
 */
public final class b_2 {
    public int a;
    public boolean b;
    public Object c;
    public Object d;
    public Date e;
    final e_2 f;
    final SharedPreferences p;

    public b_2(Context context, v8.d_2 callbacks) {
        c = context;
        f = callbacks.a;
        p = context.getSharedPreferences("rating_prompt", 0);
        long first = p.getLong("first", System.currentTimeMillis());
        a = p.getInt("launches", 0) + 1;
        p.edit().putInt("launches", a).putLong("first", first).apply();
        b = p.getBoolean("disabled", false);
        d = new Date(first);
        e = new Date(p.getLong("later", 0));
    }

    /**
     * Asks for stars: 4 or 5 go to onRated, fewer to requestFeedback; rating or declining
     * disables the prompt.
     */
    public void d(Context context) {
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
                    int stars = (int) bar.getRating();
                    disable();
                    if (stars >= 4) {
                        f.onRated(stars);
                    } else {
                        f.requestFeedback(stars);
                    }
                })
                .setNeutralButton(R.string.rate_later, (dialog, which) -> {
                    p.edit().putLong("later", System.currentTimeMillis()).apply();
                    f.onCancel();
                })
                .setNegativeButton(R.string.rate_no_thanks, (dialog, which) -> {
                    disable();
                    f.onDeclined();
                })
                .show();
    }

    void disable() {
        b = true;
        p.edit().putBoolean("disabled", true).apply();
    }

    /**
     * Opens the app's store page.
     */
    public static void b(Context context) {
        open(context, "details?id=" + context.getPackageName());
    }

    /**
     * Opens market://query, or the store's web page when no app handles it.
     */
    public static void open(Context context, String query) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://" + query));
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            intent.setData(Uri.parse("https://play.google.com/store/apps/" + query));
        }
        context.startActivity(intent);
    }
}
