// Stand-in for the ads SDK's debug log.
package adlog;

import android.util.Log;

public final class AdsLog {
    public static void d(String message) {
        Log.d("Ads", message);
    }
}
