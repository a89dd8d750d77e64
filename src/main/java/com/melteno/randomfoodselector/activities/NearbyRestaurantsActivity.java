package com.melteno.randomfoodselector.activities;

import adapters.RestaurantAdapter;

import app.ui.LocationConnectionCallbacks;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.common.internal.Preconditions;
import com.melteno.randomfoodselector.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import listeners.ApiConnectionFailedListener;

import p4.f_2;

import q4.e_2;

import r4.b0_2;
import r4.e1_2;

import t4.g_2;
import t4.j_2;

import app.ui.BannerAdTask;

import utils.AdsSwitch;
import utils.AppUtils;

/**
 * Lists restaurants near the device; it shows a loading dialog until the location client reports
 * back.
 */
public class NearbyRestaurantsActivity extends AppCompatActivity {
    public NearbyRestaurantsActivity activity;
    public final ApiConnectionFailedListener connectionFailedListener = new ApiConnectionFailedListener(this);
    public final LocationConnectionCallbacks connectionCallbacks = new LocationConnectionCallbacks(this);

    public TextView emptyView;
    public RecyclerView recyclerView;
    public RestaurantAdapter nearbyAdapter;
    public ArrayList placesList;
    public ProgressDialog loadingDialog;
    public b0_2 apiClient;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_nearby_restaurants);
        activity = this;

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.get_nearby_restaurants);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        recyclerView = findViewById(R.id.recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = findViewById(R.id.text_view_empty_lv);
        emptyView.setVisibility(View.GONE);
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setTitle(R.string.loading);
        loadingDialog.setMessage(getString(R.string.please_wait));
        // The dialog stays up until dismissLoadingDialog is called.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        AppUtils.trackScreen(activity, "Nearby Restaurants Screen");

        // Init Google location API client
        Context context = activity;
        // Builds the location client by hand; the collections below start empty and only one API
        // is added.
        Set scopes = new HashSet<>();
        Set requiredScopes = new HashSet<>();
        ArrayMap viewSettings = new ArrayMap();
        ArrayMap apis = new ArrayMap();
        f_2 apiAvailability = f_2.d;
        l4.b_2 clientBuilder = m5.b_2.a;
        ArrayList connectionCallbacksList = new ArrayList<>();
        ArrayList connectionFailedListeners = new ArrayList<>();
        connectionFailedListeners.add(connectionFailedListener);
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        e_2 locationApi = l4.a_2.a;
        // Fails fast if the API or its builder is null, before any client is made.
        Preconditions.checkNotNull(locationApi, "Api must not be null");
        apis.put(locationApi, null);
        Preconditions.checkNotNull(locationApi.a, "Base client builder must not be null");
        List impliedScopes = Collections.emptyList();
        requiredScopes.addAll(impliedScopes);
        scopes.addAll(impliedScopes);
        // Always true here, since one API was just added.
        Preconditions.checkState(!apis.isEmpty(), "must call addApi() to add at least one API");
        e_2 signInApi = m5.b_2.b;
        // The sign-in API is never added, so the default options m5.a_2.b are used.
        m5.a_2 signInOptions = apis.containsKey(signInApi)
                ? (m5.a_2) apis.getOrDefault(signInApi, null)
                : m5.a_2.b;
        g_2 clientSettings = new g_2(null, scopes, viewSettings, packageName, className, signInOptions);
        Map optionalApiSettings = clientSettings.d;
        ArrayMap apiOptionality = new ArrayMap();
        ArrayMap clients = new ArrayMap();
        ArrayList apiCallbacks = new ArrayList<>();
        for (e_2 api : (Iterable<e_2>) apis.keySet()) {
            Object options = apis.getOrDefault(api, null);
            // An API counts as optional only when the client settings hold an entry for it.
            boolean isOptional = optionalApiSettings.get(api) != null;
            apiOptionality.put(api, isOptional);
            e1_2 apiCallback = new e1_2(api, isOptional);
            apiCallbacks.add(apiCallback);
            b5.g_2 apiClientBuilder = api.a;
            Preconditions.checkNotNull(apiClientBuilder);
            j_2 apiClientForApi = apiClientBuilder.a(context, mainLooper, clientSettings, options, apiCallback, apiCallback);
            // Clients are keyed by api.b, so a second API with the same key would replace the
            // first.
            clients.put(api.b, apiClientForApi);
        }
        int signInMode = b0_2.h(clients.values(), true);
        b0_2 googleApiClient = new b0_2(context, new ReentrantLock(), mainLooper, clientSettings, apiAvailability,
                clientBuilder, apiOptionality, connectionCallbacksList, connectionFailedListeners, clients, -1,
                signInMode, apiCallbacks);
        Set allClients = q4.k_2.a;
        // The shared client set is guarded by its own lock.
        synchronized (allClients) {
            allClients.add(googleApiClient);
        }
        apiClient = googleApiClient;

        // This will call onConnected once it successfully connects to Google API.
        googleApiClient.g(connectionCallbacks);
        apiClient.d();
    }

    // Handle actionbar home button click.
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        AdView adView = findViewById(R.id.adView);
        AdsSwitch.runIfAdsAllowed(activity, new BannerAdTask(this, 10, adView));
    }

    // Handle system back button press.
    @Override
    public final void onBackPressed() {
        // While interstitialAd is set and AdsSwitch.adsAllowed allows it, back goes to interstitialAd instead of
        // leaving.
        if (interstitialAd != null && AdsSwitch.adsAllowed(activity)) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static so listeners can close the dialog; closing twice or when it is not showing does
     * nothing.
     */
    public static void dismissLoadingDialog(NearbyRestaurantsActivity activity) {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
