/*
 * Shows the network error toast, closes the screen's loading dialog through the static helper and
 * then finishes the activity, closing the dialog first so it is not left on a window that is going
 * away.
 */
package listeners;

import android.widget.Toast;

import api.ConnectionFailedListener;

import com.google.android.gms.common.api.Status;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;

/** A failed location client connection: network error, then the screen closes. */
public class ApiConnectionFailedListener implements ConnectionFailedListener {
    private final NearbyRestaurantsActivity activity;

    public ApiConnectionFailedListener(NearbyRestaurantsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConnectionFailed(Status status) {
        Toast.makeText(activity, R.string.ncutils_network_error, Toast.LENGTH_SHORT).show();
        NearbyRestaurantsActivity.dismissLoadingDialog(activity);
        activity.finish();
    }
}
