/*
 * The shared INSTANCE keeps requests by code for PermissionRequestTask to look up; getActivity
 * returns null once the weakly held activity is collected.
 */
package permissions;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** Pending permission requests by request code, and the resumed activity that asks. */
public final class PermissionManager {
    public static final PermissionManager INSTANCE = new PermissionManager();
    public final HashMap requests = new HashMap();
    public int nextRequestCode;
    public WeakReference activityRef;

    public Activity getActivity() {
        return (Activity) activityRef.get();
    }
}
