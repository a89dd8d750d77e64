// Stand-in for the ads SDK's interstitial ad.
package b4;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adload.LoadCallback;
import fullscreen.ContentCallback;
import r3.e_2;

public class a_2 {
    public ContentCallback callback;

    public static void a(Context context, String unitId, e_2 request, LoadCallback loadCallback) {
        deliver(loadCallback, new a_2());
    }

    // Loading always succeeds; the ad arrives on the main looper.
    protected static void deliver(LoadCallback loadCallback, Object ad) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.onResult(ad));
    }

    public void setCallback(ContentCallback callback) {
        this.callback = callback;
    }

    // Shown, then dismissed.
    public void c(Activity activity) {
        callback.clearActivityRef();
        callback.finishTarget();
    }
}
