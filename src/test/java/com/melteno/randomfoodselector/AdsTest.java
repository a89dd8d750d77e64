/*
 * Robolectric checks on ad behaviour across the app's screens: the ads client starts once per
 * process, every screen loads its banner on resume, back shows an interstitial before leaving, and
 * a watched rewarded ad turns all ads off for a day. AdsClient is a process-wide singleton, so
 * tests reset its flags before relying on them. Ad state is read from fields on the ad objects and
 * from the log tag that the start listener writes to.
 */
package com.melteno.randomfoodselector;

import static org.junit.Assert.*;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.RequestConfiguration;
import com.melteno.randomfoodselector.activities.*;

import java.util.ArrayList;

import adclient.AdsClient;
import adclient.AdsService;
import adconfig.ConfigMode;
import adconfig.LoadError;
import app.session.CallbackAdapter;
import app.ui.AdHostRegistrar;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * One day in milliseconds, the same span AdsSwitch uses.
     */
    static final long DAY = 86400000L;
    final Context app = RuntimeEnvironment.getApplication();

    static <T extends Activity> T open(Class<T> c) {
        return Robolectric.buildActivity(c).setup().get();
    }

    /**
     * Reads the banner's loaded flag directly instead of waiting for a callback.
     */
    static boolean banner(Activity a) {
        return ((AdView) a.findViewById(R.id.adView)).loaded;
    }

    /**
     * Writes the timestamp AdsSwitch reads: ago 0 turns ads off, and DAY + 1000 puts the watch
     * more than a day back, so ads come back on.
     */
    void watched(long ago) {
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putLong("watchedRewardedAds", System.currentTimeMillis() - ago).commit();
    }

    /**
     * Each time the start listener is told that ads are ready, it writes one line under this tag,
     * so the count shows how often that happened.
     */
    static int told() {
        return ShadowLog.getLogsForTag("AdsInitListener").size();
    }

    static void home() {
        // create() alone is enough for the home screen to ask the ads client to start.
        Robolectric.buildActivity(MainActivity.class).create();
    }

    @Test
    public void homeStartsAdsOncePerProcess() {
        AdsClient ads = AdsClient.getInstance();
        // Flags are reset because the singleton keeps its state from earlier tests in the same
        // process.
        ads.initializing = ads.initialized = false;
        ads.requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList(), ConfigMode.DEFAULT);
        int n = told();
        home();
        assertTrue(ads.initialized);
        assertEquals(n + 1, told());
        AdsService service = ads.service;
        assertNull(service.config); // no tag set: nothing sent
        ads.initializing = true; // a start under way: queued
        home();
        assertEquals(n + 1, told());
        // Finishing the start that was under way tells the queued listener, adding one more line.
        ads.initialize(app);
        assertEquals(n + 2, told());
        home(); // started: told at once, no second start
        assertEquals(n + 3, told());
        assertSame(service, ads.service);
        // Once the started flag is cleared and a child-directed tag of 3 is set, the next home
        // screen starts again and sends that configuration.
        ads.initialized = false;
        ads.requestConfiguration = new RequestConfiguration(3, -1, null, new ArrayList(), ConfigMode.DEFAULT);
        home();
        assertEquals(3, ads.service.config.config.tagForChildDirectedTreatment);
    }

    Intent details() {
        // The details screen needs a restaurant JSON extra; a name alone is enough for it to open.
        return new Intent(app, RestaurantDetailsActivity.class).putExtra("restaurant", "{\"name\":\"A\"}");
    }

    @Test
    public void bannersLoadOnResume() {
        for (Class c : new Class[]{MainActivity.class, NearbyRestaurantsActivity.class, SelectionActivity.class, SettingsActivity.class}) {
            // The class name is the failure message, so a failing assert names the screen without
            // a banner.
            assertTrue(c.getName(), banner(open(c)));
        }
        assertTrue(banner(Robolectric.buildActivity(RestaurantDetailsActivity.class, details()).setup().get()));
    }

    @Test
    public void backShowsInterstitialThenLeaves() {
        NearbyRestaurantsActivity n = open(NearbyRestaurantsActivity.class);
        assertNotNull(n.interstitialAd);
        // With ads allowed, back shows the loaded interstitial, its close clears the field, and
        // then the screen finishes.
        n.onBackPressed(); // shown, closed, screen finishes
        assertNull(n.interstitialAd);
        assertTrue(n.isFinishing());
        RestaurantDetailsActivity d = Robolectric.buildActivity(RestaurantDetailsActivity.class, details()).setup().get();
        assertNotNull(d.interstitialAd);
        d.onBackPressed();
        assertNull(d.interstitialAd);
        assertTrue(d.isFinishing());
        SelectionActivity s = open(SelectionActivity.class);
        assertNotNull(s.interstitialAd);
        s.onBackPressed();
        assertNull(s.interstitialAd);
        assertTrue(s.isFinishing());
        s = open(SelectionActivity.class); // load error: back just leaves
        // A kind 2 registrar delivers a load error to the screen, which drops its interstitial.
        new AdHostRegistrar(new CallbackAdapter(0, s), 2).clearCallback(new LoadError());
        assertNull(s.interstitialAd);
        s.onBackPressed();
        assertTrue(s.isFinishing());
        s = open(SelectionActivity.class); // ads off: the ad is not shown
        // Ads are turned off after the ad has loaded, so back skips showing it and the field stays
        // set.
        watched(0);
        s.onBackPressed();
        assertNotNull(s.interstitialAd);
        assertTrue(s.isFinishing());
    }

    @Test
    public void rewardTurnsAdsOffFor24Hours() {
        SettingsActivity s = open(SettingsActivity.class);
        assertNotNull(s.rewardedAd);
        // Clicking the video row shows a dialog, and afterwards the ads frame and banner are
        // hidden and new screens neither load banners nor get interstitials.
        s.findViewById(R.id.relative_layout_video_ad).performClick();
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(View.GONE, s.findViewById(R.id.frame_layout_ads).getVisibility());
        assertEquals(View.GONE, s.findViewById(R.id.adView).getVisibility());
        assertFalse(banner(open(MainActivity.class)));
        assertNull(open(SelectionActivity.class).interstitialAd);
        // A load error on the rewarded ad clears that field as well.
        s.adLoadCallback.clearCallback(new LoadError());
        assertNull(s.rewardedAd);
        watched(DAY + 1000);
        assertTrue(banner(open(MainActivity.class)));
        assertNotNull(open(SelectionActivity.class).interstitialAd);
    }
}
