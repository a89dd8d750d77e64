/*
 * Writes one debug log line under the AdsInitListener tag once ad initialization completes and
 * does nothing else.
 */
package listeners;

import android.util.Log;

import com.melteno.randomfoodselector.activities.MainActivity;

import adclient.InitListener;

/**
 * Told when ads have finished starting.
 */
public final class AdsInitListener implements InitListener {
    public final MainActivity activity;

    public AdsInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInitializationComplete() {
        Log.d("AdsInitListener", "Ads initialized");
    }
}
