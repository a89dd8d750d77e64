/*
 * Each run builds a new AdManager around the target, which must be a MainActivity, and calls its
 * loadAds.
 */
package app.ui;

import com.melteno.randomfoodselector.activities.MainActivity;

/**
 * Kind 5: loads the home screen's ads.
 */
public final class HomeAdsTask implements Runnable {
    public final int kind;
    public final Object target;

    public HomeAdsTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new AdManager((MainActivity) target).loadAds();
    }
}
