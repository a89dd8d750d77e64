// Stand-in for Play services' platform version checks.
package platform;

import android.os.Build;

public class SdkChecks {
    public static boolean isAtLeastT() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
    }
}
