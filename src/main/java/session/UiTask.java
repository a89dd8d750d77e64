/*
 * Runnable to run on the UI thread that, for kind 18, takes the nearby screen from its
 * NearbySearchCallback target, shows the error toast, closes the loading dialog and finishes the
 * activity; any other kind does nothing.
 */
package session;

import android.widget.Toast;

import app.ui.NearbySearchCallback;

import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;

/** UI-thread task; kind 18: the nearby search failed, so say so and close the screen. */
public class UiTask implements Runnable {
    private final Object target;
    private final int kind;

    public UiTask(Object target, int kind, Object arg) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 18) {
            // For kind 18 the target must be a NearbySearchCallback, or this cast throws
            // ClassCastException.
            NearbyRestaurantsActivity nearby = ((NearbySearchCallback) target).activity;
            Toast.makeText(nearby, R.string.ncutils_error, Toast.LENGTH_SHORT).show();
            // The toast is made and the dialog closed while the activity is still live; finish()
            // comes last.
            NearbyRestaurantsActivity.dismissLoadingDialog(nearby);
            nearby.finish();
        }
    }
}
