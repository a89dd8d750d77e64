/*
 * Every run first loads the given banner with a fresh AdRequest and then branches on kind: 10 and
 * 11 load an interstitial into an AdHostRegistrar, 12 calls showInterstitial(true) on a new
 * CallbackAdapter over the target, and other kinds stop after the banner.
 */
package app.ui;

import android.app.Activity;

import app.session.CallbackAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melteno.randomfoodselector.R;
import dispatch.ActionHandler;

/**
 * Kinds 9 to 13 load the banner of Main, Nearby, Details, Selection and Settings; 10, 11 and 12
 * also load the screen's interstitial.
 */
public final class BannerAdTask implements Runnable {
    public final Object target;
    public final int kind;
    public final AdView adView;

    public BannerAdTask(Object target, int kind, AdView adView) {
        this.target = target;
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public void run() {
        adView.loadAd(new AdRequest.Builder().build());
        switch (kind) {
            case 10:
            case 11:
                Activity activity = (Activity) target;
                // 10 takes the nearby unit id and 11 the details one; kind - 10 then gives 0 or 1
                // as the kind of both the ActionHandler holding the activity and the registrar.
                int unitId = kind == 10 ? R.string.nearby_interstitial_ad_unit_id : R.string.details_interstitial_ad_unit_id;
                InterstitialAd.load(activity, activity.getString(unitId), new AdRequest.Builder().build(),
                        new AdHostRegistrar(new ActionHandler(kind - 10, activity), kind - 10));
                break;
            case 12:
                new CallbackAdapter(0, target).showInterstitial(true);
                break;
            default:
                break;
        }
    }
}
