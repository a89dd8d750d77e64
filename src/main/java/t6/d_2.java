package t6;

import app.ui.AdManager;
import com.melteno.randomfoodselector.activities.MainActivity;

/**
 * Kind 5: loads the home screen's ads.
 */
public final class d_2 implements Runnable {
    public final int kind;
    public final Object target;

    public d_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        new AdManager((MainActivity) target).loadAds();
    }
}
