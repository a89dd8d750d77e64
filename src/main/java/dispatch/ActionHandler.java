/*
 * run starts NearbyRestaurantsActivity from the MainActivity of its MainClickListener owner for
 * kind 4, so the owner must be a MainClickListener then; for other kinds run does nothing, and
 * BannerAdTask passes the activity itself as owner.
 */
package dispatch;

import android.content.Intent;

import com.melteno.randomfoodselector.activities.MainActivity;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;

import app.ui.MainClickListener;
import hosts.AdHost;

/** Kind 4: location granted, open the nearby restaurants. Other kinds only hold the owner as an ad host. */
public final class ActionHandler implements Runnable, AdHost {
    private final int kind;
    public final Object owner;

    public ActionHandler(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void run() {
        if (kind == 4) {
            MainActivity main = ((MainClickListener) owner).activity;
            main.startActivity(new Intent(main, NearbyRestaurantsActivity.class));
        }
    }
}
