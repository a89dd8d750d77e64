/*
 * Routes callbacks from task listeners, ads, rating prompts, network responses, analytics events
 * and nearby searches to whatever object target holds. The constructor used picks target's kind: a
 * one-shot CountDownLatch for task completion, a private SharedPreferences store that
 * clearStalePrefs may wipe, or a caller-given object such as MainActivity, SelectionActivity,
 * MeasurementService or NearbySearchCallback. registerBreadcrumbHandler can later swap target for
 * a BreadcrumbHandler. onEvent then uses bundleToJson to turn each event bundle into JSON and
 * queues it on the crash-reporting controller's background worker. Reads and clears of the
 * preferences both lock on the adapter itself.
 */
package app.session;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.crashlytics.internal.common.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.common.BreadcrumbSource;
import com.google.firebase.crashlytics.internal.common.CrashlyticsController;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.WriteToLogTask;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.MainActivity;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;
import com.melteno.randomfoodselector.activities.SelectionActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import adapters.RestaurantAdapter;
import app.ui.AdHostRegistrar;
import app.ui.FeedbackForm;
import app.ui.NearbySearchCallback;
import hosts.AdHost;
import hosts.InterstitialListener;
import network.RestaurantsListener;
import rating.RatingListener;
import rating.RatingPrompt;
import utils.AppUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One adapter for many callback interfaces. Each method casts target to the type its constructor
 * or registerBreadcrumbHandler() set, so a method called on an adapter built for another use
 * throws ClassCastException.
 */
public final class CallbackAdapter implements
        NetworkResponseListener,
        OnCanceledListener,
        OnSuccessListener,
        OnFailureListener,
        BreadcrumbSource,
        t6.b_2,
        InterstitialListener,
        SuccessContinuation,
        RatingListener,
        o8.a_2,
        RestaurantsListener,
        AdHost {

    /**
     * Not final: registerBreadcrumbHandler overwrites it, so its type depends on the constructor
     * used and on whether that call has happened since.
     */
    public Object target;

    /**
     * Leaves target null, so onEvent stays inert, and callbacks that dereference target throw
     * NullPointerException until it is set.
     */
    public CallbackAdapter() {
    }

    /**
     * i is ignored. The latch opens on the first call to onCanceled, onSuccess or onFailure, and
     * later calls change nothing.
     */
    public CallbackAdapter(int i) {
        this.target = new CountDownLatch(1);
    }

    /**
     * i is ignored and target is stored without checks, so the caller must pass the type the
     * intended callbacks cast to, such as MainActivity for the rating callbacks.
     */
    public CallbackAdapter(int i, Object target) {
        this.target = target;
    }

    /**
     * clearStalePrefs runs during construction.
     */
    public CallbackAdapter(Context context) {
        // Must be assigned before clearStalePrefs runs, because that method reads these
        // preferences through target.
        this.target = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
        clearStalePrefs(context);
    }

    @Override
    public void onRated(int rating) {
        // The store page opens before the event is logged, and both use the activity field of the
        // MainActivity in target.
        RatingPrompt.openStorePage(((MainActivity) target).activity);
        AppUtils.logEvent(((MainActivity) target).activity, "Rating", "Rated " + rating + " stars. Navigating to Play Store.");
    }

    /**
     * Passes all five arguments unchanged to the MeasurementService held in target.
     */
    @Override
    public void onResponse(String str, int i, Throwable error, byte[] bytes, Map map) {
        ((MeasurementService) target).onNetworkResponse(str, i, error, bytes, map);
    }

    /**
     * From here on onEvent writes to this handler, and a null handler turns onEvent off again.
     */
    @Override
    public void registerBreadcrumbHandler(BreadcrumbHandler handler) {
        this.target = handler;
    }

    @Override
    public void onCancel() {
        AppUtils.logEvent(((MainActivity) target).activity, "Rating", "Cancel");
    }

    @Override
    public void onEvent(Bundle bundle, String str) {
        // Does nothing until registerBreadcrumbHandler() installs a handler. A JSONException drops
        // the event.
        BreadcrumbHandler handler = (BreadcrumbHandler) target;
        if (handler != null) {
            try {
                // For example, a bundle {item=pizza} with name "select" gives a line such as
                // $A$:{"name":"select","parameters":{"item":"pizza"}}.
                String str2 = "$A$:" + bundleToJson(bundle, str);
                CrashlyticsCore core = handler.core;
                // A millisecond offset from the core's startTime, not a wall-clock time.
                long elapsed = System.currentTimeMillis() - core.startTime;
                CrashlyticsController controller = core.controller;
                // The write runs on the controller's background worker, so onEvent returns without
                // waiting for it.
                controller.backgroundWorker.submit(new WriteToLogTask(controller, elapsed, str2));
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Cancel, success and failure all count down the same latch, so a waiter learns only that the
     * task ended, not how.
     */
    @Override
    public void onCanceled() {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public void onSuccess(Object obj) {
        ((CountDownLatch) target).countDown();
    }

    /**
     * Builds {"name": name, "parameters": {...}} with each bundle key copied as is; JSONObject.put
     * throws JSONException on a NaN or infinite number, and a null value leaves its key out.
     */
    public static String bundleToJson(
            Bundle bundle,
            String name
    ) throws JSONException {
        JSONObject parameterObject = new JSONObject();
        JSONObject objectJson = new JSONObject();

        for (String key : bundle.keySet()) {
            objectJson.put(key, bundle.get(key));
        }

        parameterObject.put("name", name);
        parameterObject.put("parameters", objectJson);

        return parameterObject.toString();
    }

    @Override
    public void requestFeedback(int rating) {
        // The rating is logged first. The form then gets an API key, a sender and a recipient
        // address from string resources, and a sender name made from app_name, so "Foo" becomes
        // "Foo User".
        AppUtils.logEvent(((MainActivity) this.target).activity, "Rating", "Rated " + rating + " stars. Requesting for feedback.");
        FeedbackForm.show(
                ((MainActivity) this.target).activity,
                ((MainActivity) this.target).getString(R.string.sparkpost_api_key),
                ((MainActivity) this.target).getString(R.string.sparkpost_sender_email),
                ((MainActivity) this.target).getString(R.string.app_name) + " User",
                ((MainActivity) this.target).getString(R.string.sparkpost_recipient_email),
                rating,
                ((MainActivity) this.target).backgroundTask,
                ((MainActivity) this.target).feedbackHandler
        );
    }

    @Override
    public void showInterstitial(boolean showOrNot) {
        // false loads nothing. Each true call starts a fresh interstitial load and hands the
        // result to an AdHostRegistrar built with this adapter and 2.
        if (showOrNot) {
            Context context = (SelectionActivity) target;
            String adUnitId = context.getString(R.string.selector_interstitial_ad_unit_id);
            AdRequest request = new AdRequest.Builder().build();
            InterstitialAd.load(context, adUnitId, request, new AdHostRegistrar(this, 2));
        }
    }

    /**
     * Kind 8: fills the nearby list of the NearbySearchCallback's screen with the found places.
     */
    @Override
    public void onRestaurantsFound(ArrayList restaurants) {
        NearbyRestaurantsActivity nearby = ((NearbySearchCallback) target).activity;
        // placesList and the new RestaurantAdapter share the same list object.
        nearby.placesList = restaurants;
        nearby.nearbyAdapter = new RestaurantAdapter(nearby.activity, restaurants);
        nearby.recyclerView.setAdapter(nearby.nearbyAdapter);
        // An empty result shows emptyView instead of a blank list; the loading dialog is dismissed
        // last either way.
        nearby.emptyView.setVisibility(restaurants.isEmpty() ? View.VISIBLE : View.GONE);
        NearbyRestaurantsActivity.dismissLoadingDialog(nearby);
    }

    @Override
    public void onDeclined() {
        AppUtils.logEvent(((MainActivity) target).activity, "Rating", "No, thanks");
    }

    /**
     * Ignores its input and returns an already-finished task holding true, so a chained task
     * always goes on as a success.
     */
    @Override
    public Task then(Object dataSnapshot) {
        return Tasks.forResult(Boolean.TRUE);
    }

    public void clearStalePrefs(Context context) {
        File cachePath = context.getNoBackupFilesDir();
        File noBackupFlag = new File(cachePath, "com.google.android.gms.appid-no-backup");
        // Once the flag file exists, later constructions return here and never clear the
        // preferences.
        if (noBackupFlag.exists()) {
            return;
        }
        try {
            // only the first run after the flag file appears wipes existing preferences
            if (noBackupFlag.createNewFile()) {
                boolean empty;
                // Locks on the adapter, as the synchronized clearPreferences does, so this read
                // and the clear don't overlap.
                synchronized (this) {
                    empty = ((SharedPreferences) target).getAll().isEmpty();
                }
                // Preferences that are already empty are left alone, which skips a needless
                // commit.
                if (!empty) {
                    clearPreferences();
                }
            }
        } catch (IOException e) {
            // If the file can't be created, preferences stay untouched and a later construction
            // tries again.
            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                e.getMessage();
            }
        }
    }

    /**
     * commit writes synchronously and blocks the calling thread until the write finishes; its
     * boolean result is not used.
     */
    public synchronized void clearPreferences() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    @Override
    public void onFailure(Exception e) {
        ((CountDownLatch) target).countDown();
    }

    @Override
    public String toString() {
        return super.toString();
    }
}
