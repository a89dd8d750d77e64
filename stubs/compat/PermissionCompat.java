// Stand-in for AndroidX ContextCompat/ActivityCompat permission calls.
package compat;

import android.app.Activity;
import android.content.Context;
import android.os.Process;

public class PermissionCompat {
    public static int checkPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }

    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        // Needs API 23; ActivityCompat also serves older releases.
        activity.requestPermissions(permissions, requestCode);
    }
}
