// Stand-in for the ads SDK's flags: starting off the calling thread is off.
package adconfig;

import android.content.Context;

public final class AdsFlags {
    public static final Object INIT_OFF_CALLING_THREAD = Boolean.FALSE;

    public static void initialize(Context context) {
    }
}
