// Stand-in for the ads SDK's debug log.
package a4;

import android.util.Log;

public final class j0_2 {
    public static void d(String message) {
        Log.d("Ads", message);
    }
}
