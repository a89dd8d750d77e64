// Stand-in for AndroidX ActivityCompat's rationale check.
package compat;

import android.app.Activity;

public class RationaleCompat {
    public static boolean shouldShowRationale(Activity activity, String permission) {
        // API 23 only, unlike ActivityCompat.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
