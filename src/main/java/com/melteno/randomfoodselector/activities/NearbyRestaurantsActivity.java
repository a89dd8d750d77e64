/*
 * Screen that opens with a loading dialog and builds, step by step, a Google API client holding
 * only the Awareness API, with a failure listener passed at construction and connection callbacks
 * registered just before connect. Both listener objects hold this activity, and
 * dismissLoadingDialog lets code holding the activity close the dialog. After each resume a banner
 * ad task goes through AdsSwitch, and back shows interstitialAd when it is set and ads are
 * allowed.
 */
package com.melteno.randomfoodselector.activities;

import adapters.RestaurantAdapter;

import app.ui.BannerAdTask;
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
import com.google.android.gms.awareness.Awareness;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.ApiConnectionCallbacks;
import com.google.android.gms.common.api.internal.GoogleApiClientImpl;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.signin.SignIn;
import com.google.android.gms.signin.SignInClientBuilder;
import com.google.android.gms.signin.SignInOptions;
import com.melteno.randomfoodselector.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import listeners.ApiConnectionFailedListener;

import utils.AdsSwitch;
import utils.AppUtils;

public class NearbyRestaurantsActivity extends AppCompatActivity {
    public NearbyRestaurantsActivity activity;
    /**
     * Built with the activity before onCreate and handed to the client there: the failure listener
     * in the construction list, the callbacks by registration.
     */
    public final ApiConnectionFailedListener connectionFailedListener = new ApiConnectionFailedListener(this);
    public final LocationConnectionCallbacks connectionCallbacks = new LocationConnectionCallbacks(this);

    public TextView emptyView;
    public RecyclerView recyclerView;
    public RestaurantAdapter nearbyAdapter;
    public ArrayList placesList;
    public ProgressDialog loadingDialog;
    /**
     * Kept in a field so the client built in onCreate stays reachable from the activity
     * afterwards.
     */
    public GoogleApiClientImpl apiClient;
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
        // Hidden at start, while the loading dialog is up.
        emptyView.setVisibility(View.GONE);
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.setTitle(R.string.loading);
        loadingDialog.setMessage(getString(R.string.please_wait));
        // Shown at once; dismissLoadingDialog below closes it.
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }

        AppUtils.trackScreen(activity, "Nearby Restaurants Screen");

        // Init Google location API client
        Context context = activity;
        Set scopes = new HashSet<>();
        Set requiredScopes = new HashSet<>();
        ArrayMap viewSettings = new ArrayMap();
        ArrayMap apis = new ArrayMap();
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.INSTANCE;
        SignInClientBuilder clientBuilder = SignIn.CLIENT_BUILDER;
        // connectionCallbacksList stays empty because the activity's callbacks are registered
        // after construction, while the failure listener goes in through this list.
        ArrayList connectionCallbacksList = new ArrayList<>();
        ArrayList connectionFailedListeners = new ArrayList<>();
        connectionFailedListeners.add(connectionFailedListener);
        // The main looper is passed to every client built below and to the API client itself.
        Looper mainLooper = context.getMainLooper();
        String packageName = context.getPackageName();
        String className = context.getClass().getName();
        Api locationApi = Awareness.API;
        Preconditions.checkNotNull(locationApi, "Api must not be null");
        // Awareness.API is the only entry, with null options, so the loop below runs once.
        apis.put(locationApi, null);
        Preconditions.checkNotNull(locationApi.clientBuilder, "Base client builder must not be null");
        // No implied scopes, so scopes and requiredScopes are still empty when ClientSettings
        // receives them.
        List impliedScopes = Collections.emptyList();
        requiredScopes.addAll(impliedScopes);
        scopes.addAll(impliedScopes);
        // Passes here because Awareness.API was just added.
        Preconditions.checkState(!apis.isEmpty(), "must call addApi() to add at least one API");
        Api signInApi = SignIn.API;
        // The sign-in API is never added, so the default options SignInOptions.DEFAULT are used.
        SignInOptions signInOptions = apis.containsKey(signInApi)
                ? (SignInOptions) apis.getOrDefault(signInApi, null)
                : SignInOptions.DEFAULT;
        ClientSettings clientSettings = new ClientSettings(null, scopes, viewSettings, packageName, className, signInOptions);
        Map optionalApiSettings = clientSettings.optionalApiSettings;
        ArrayMap apiOptionality = new ArrayMap();
        ArrayMap clients = new ArrayMap();
        ArrayList apiCallbacks = new ArrayList<>();
        // With apis holding only Awareness.API, one client is built; its ApiConnectionCallbacks
        // object serves as both connection and failure callback, and isOptional is true only when
        // clientSettings lists the API as optional.
        for (Api api : (Iterable<Api>) apis.keySet()) {
            Object options = apis.getOrDefault(api, null);
            boolean isOptional = optionalApiSettings.get(api) != null;
            apiOptionality.put(api, isOptional);
            ApiConnectionCallbacks apiCallback = new ApiConnectionCallbacks(api, isOptional);
            apiCallbacks.add(apiCallback);
            Api.AbstractClientBuilder apiClientBuilder = api.clientBuilder;
            Preconditions.checkNotNull(apiClientBuilder);
            Api.Client apiClientForApi = apiClientBuilder.buildClient(context, mainLooper, clientSettings, options,
                    apiCallback, apiCallback);
            // Clients are keyed by api.clientKey, so a second API with the same key would replace
            // the first.
            clients.put(api.clientKey, apiClientForApi);
        }
        int signInMode = GoogleApiClientImpl.selectSignInMode(clients.values(), true);
        // Takes the optionality map, the empty callback list, the one-entry failure list and the
        // clients built above.
        GoogleApiClientImpl googleApiClient = new GoogleApiClientImpl(context, new ReentrantLock(), mainLooper, clientSettings, apiAvailability,
                clientBuilder, apiOptionality, connectionCallbacksList, connectionFailedListeners, clients, -1,
                signInMode, apiCallbacks);
        Set allClients = GoogleApiClient.ALL_CLIENTS;
        // ALL_CLIENTS is a shared static set, so the add happens under that set's own monitor.
        synchronized (allClients) {
            allClients.add(googleApiClient);
        }
        apiClient = googleApiClient;

        // This will call onConnected once it successfully connects to Google API.
        googleApiClient.registerConnectionCallbacks(connectionCallbacks);
        // connect() comes after registration, so the callbacks are in place before any connection
        // result is delivered.
        apiClient.connect();
    }

    // Handle actionbar home button click.
    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow acts like the back button, so it also goes through the
        // interstitial check in onBackPressed.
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
        // Each resume looks up the banner view and hands it, with this activity, to BannerAdTask
        // through AdsSwitch.
        AdsSwitch.runIfAdsAllowed(activity, new BannerAdTask(this, 10, adView));
    }

    // Handle system back button press.
    @Override
    public final void onBackPressed() {
        // While interstitialAd is set and AdsSwitch.adsAllowed allows it, back goes to interstitialAd
        // instead of leaving.
        if (interstitialAd != null && AdsSwitch.adsAllowed(activity)) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Static and given the activity, it closes the dialog only when one exists and is showing, so
     * a repeated call does nothing.
     */
    public static void dismissLoadingDialog(NearbyRestaurantsActivity activity) {
        Dialog dialog = activity.loadingDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.loadingDialog.dismiss();
        }
    }
}
