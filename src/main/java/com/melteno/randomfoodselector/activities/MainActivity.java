/*
 * Home screen that shows a stored, drag-sortable list and wires an add field, an add button, two
 * action buttons and the list to listener objects that each hold this activity. onCreate also
 * joins or starts the shared ads client's initialization, picking a background, secondary or
 * calling thread, and decides whether a rating prompt appears. onResume reloads the stored list
 * into a fresh adapter and stores this activity in the shared PermissionManager, whose pending
 * requests onRequestPermissionsResult resolves by request code. Leaving takes two back presses,
 * and the settings menu item opens SettingsActivity.
 */
package com.melteno.randomfoodselector.activities;

import adapters.FoodListAdapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.melteno.randomfoodselector.R;
import com.mobeta.android.dslv.DragSortListView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

import app.session.CallbackAdapter;

import adclient.AdapterCreator;
import adclient.AdsClient;
import adclient.ConfigParcel;
import adclient.ServiceInitListener;
import adclient.StartupTask;
import adconfig.AdsExecutors;
import adconfig.AdsFlagReader;
import adconfig.AdsFlags;
import adconfig.InitSwitch;
import adlog.AdsLog;
import listeners.AdsInitListener;
import app.ui.ActivityHolder;
import app.ui.AddFoodEditorListener;
import app.ui.BackPressTimeout;
import app.ui.DeleteActivityHolder;
import app.ui.FoodItemClickListener;
import app.ui.HomeAdsTask;
import app.ui.MainClickListener;

import permissions.PermissionManager;
import permissions.PermissionRequest;
import permissions.PermissionStatus;
import grants.PermissionResults;
import compat.RationaleCompat;
import platform.SdkChecks;

import rating.RatingCallbacks;
import rating.RatingPrompt;

import utils.AdsSwitch;
import utils.AppUtils;
import utils.BackgroundExecutor;

public class MainActivity extends AppCompatActivity {
    /**
     * Set to this in onCreate; the code below passes it wherever a Context or the activity is
     * needed.
     */
    public MainActivity activity;
    public EditText addFoodEditText;
    public FloatingActionButton addFoodButton;
    public Button randomFoodButton;
    public Button nearbyRestaurantsButton;
    public DragSortListView foodListView;
    public TextView emptyListView;
    public ProgressDialog progressDialog;
    /**
     * Raw list reloaded from AppUtils.getFoodList on every onResume, with the adapter rebuilt
     * around each new list.
     */
    public ArrayList foodList;
    public FoodListAdapter foodListAdapter;
    /**
     * True after a first back press; while it stays true, the next back press takes the default
     * back handling.
     */
    public boolean backPressedOnce = false;
    public final BackgroundExecutor backgroundTask = new BackgroundExecutor(28, this);

    /**
     * Tells the user on the main thread whether the feedback mail went.
     */
    public final Handler feedbackHandler = new Handler(Looper.getMainLooper());

    /**
     * These listener objects are built in field initializers, before onCreate runs, and each keeps
     * a reference to this activity; onCreate attaches them to the views.
     */
    public final ActivityHolder dropListener = new ActivityHolder(this);

    public final DeleteActivityHolder removeListener = new DeleteActivityHolder(this);

    public final FoodItemClickListener itemClickListener = new FoodItemClickListener(this, 1);

    public final MainClickListener addFoodClickListener = new MainClickListener(this, 3);

    public final AddFoodEditorListener editorActionListener = new AddFoodEditorListener(this, 1);

    public final MainClickListener randomFoodClickListener = new MainClickListener(this, 1);

    public final MainClickListener nearbyRestaurantsClickListener = new MainClickListener(this, 2);

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // setContentView must come before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_main);
        activity = this;
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.app_name);
        setSupportActionBar(toolbar);
        progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
        addFoodEditText = findViewById(R.id.edit_text_add_food);
        addFoodButton = findViewById(R.id.fab_add);
        randomFoodButton = findViewById(R.id.button_select_random_food);
        nearbyRestaurantsButton = findViewById(R.id.button_get_nearby_restaurants);
        foodListView = findViewById(R.id.list);
        emptyListView = findViewById(R.id.text_view_empty_lv);
        addFoodEditText.setOnEditorActionListener(editorActionListener);
        addFoodButton.setOnClickListener(addFoodClickListener);
        randomFoodButton.setOnClickListener(randomFoodClickListener);
        nearbyRestaurantsButton.setOnClickListener(nearbyRestaurantsClickListener);
        foodListView.setOnItemClickListener(itemClickListener);
        foodListView.setDropListener(dropListener);
        foodListView.setRemoveListener(removeListener);

        // Init ads.
        AdsInitListener adsInitListener = new AdsInitListener(this);
        // Ads start at most once per process: the initializing and initialized flags are read and
        // changed only under lock.
        AdsClient mobileAds = AdsClient.getInstance();
        // Records whether this call claimed initialization, so the slow startup below runs only
        // after lock is released.
        boolean startInit = false;
        synchronized (mobileAds.lock) {
            // Three cases: already starting, so this listener joins the queue; not started, so
            // this call claims the start and queues too; or already done, so the listener is told
            // at once while lock is still held.
            if (mobileAds.initializing) {
                mobileAds.listeners.add(adsInitListener);
            } else if (!mobileAds.initialized) {
                mobileAds.initializing = true;
                mobileAds.listeners.add(adsInitListener);
                startInit = true;
            } else {
                adsInitListener.onInitializationComplete();
            }
        }
        // Only the caller that set initializing does the startup, under the separate startLock, so
        // other callers only wait on lock while queueing.
        if (startInit) {
            synchronized (mobileAds.startLock) {
                try {
                    // A RemoteException from any of these calls skips the rest of this try block,
                    // but the flag loading and startup below still run.
                    mobileAds.ensureService(this);
                    mobileAds.service.addInitListener(new ServiceInitListener(mobileAds));
                    mobileAds.service.setAdapterCreator(new AdapterCreator());
                    RequestConfiguration requestConfiguration = mobileAds.requestConfiguration;
                    // The request configuration is sent only when one of its tags differs from -1.
                    if (requestConfiguration.tagForChildDirectedTreatment != -1
                            || requestConfiguration.tagForUnderAgeOfConsent != -1) {
                        try {
                            mobileAds.service.setRequestConfiguration(new ConfigParcel(requestConfiguration));
                        } catch (RemoteException e) {
                            // Ignored, initialization goes on without the request configuration.
                        }
                    }
                } catch (RemoteException e) {
                    // Ignored, initialization goes on.
                }
                // Flags are loaded here, before the INIT_OFF_CALLING_THREAD reads below.
                AdsFlags.initialize(this);
                // Both off-thread paths also need INIT_OFF_CALLING_THREAD; the background executor
                // is tried first, then the secondary one, and with neither the client initializes
                // synchronously inside onCreate.
                if ((Boolean) InitSwitch.BACKGROUND.value()
                        && AdsFlagReader.INSTANCE.flags.get(AdsFlags.INIT_OFF_CALLING_THREAD)) {
                    AdsLog.d("Initializing on bg thread");
                    AdsExecutors.BACKGROUND.execute(new StartupTask(mobileAds, this, 0));
                } else if ((Boolean) InitSwitch.SECONDARY.value()
                        && AdsFlagReader.INSTANCE.flags.get(AdsFlags.INIT_OFF_CALLING_THREAD)) {
                    AdsExecutors.SECONDARY.execute(new StartupTask(mobileAds, this, 1));
                } else {
                    AdsLog.d("Initializing on calling thread");
                    mobileAds.initialize(this);
                }
            }
        }

        AppUtils.trackScreen(activity, "Home Screen");

        // Show the prompt unless it is disabled, or while it was launched fewer than 8 times
        // and one of its dates is less than five days old.
        RatingPrompt launchPrompt = new RatingPrompt(
                activity,
                new RatingCallbacks(
                        new CallbackAdapter(7, this)
                )
        );
        // Worked case: 432000 seconds times 1000 is 432,000,000 ms. With 3 launches and a first
        // launch 172,800,000 ms (two days) ago, the first check is true and nothing shows; at 8
        // launches the dates are not checked and the prompt shows unless disabled.
        boolean showPrompt = true;
        if (!launchPrompt.disabled) {
            if (launchPrompt.launches < 8) {
                long minInterval = 432000 * 1000L;
                if (new Date().getTime() - launchPrompt.firstLaunch.getTime() < minInterval
                        || new Date().getTime() - launchPrompt.askedLater.getTime() < minInterval) {
                    showPrompt = false;
                }
            }
        } else {
            showPrompt = false;
        }
        if (showPrompt) {
            launchPrompt.show(launchPrompt.context);
        }
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        // Handed to AdsSwitch.runIfAdsAllowed rather than run directly, and repeated on every
        // return to the foreground.
        AdsSwitch.runIfAdsAllowed(activity, new HomeAdsTask(5, this));
    }

    @Override
    public final void onResume() {
        super.onResume();
        PermissionManager permissionManager = PermissionManager.INSTANCE;
        // A WeakReference lets the shared singleton point at this activity without keeping it
        // alive after it is destroyed; each resume replaces the reference.
        permissionManager.activityRef = new WeakReference<>(this);
        // Reloading on each resume means the list matches storage whenever this screen comes back
        // to the front.
        foodList = AppUtils.getFoodList(activity);
        foodListAdapter = new FoodListAdapter(activity, foodList);
        foodListView.setAdapter(foodListAdapter);
        // An empty list shows the placeholder text; otherwise GONE removes the placeholder from
        // layout.
        if (foodList.isEmpty()) {
            emptyListView.setVisibility(View.VISIBLE);
        } else {
            emptyListView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager permissionManager = PermissionManager.INSTANCE;
        Activity currentActivity = permissionManager.getActivity();
        HashMap requests = permissionManager.requests;
        // Codes with no pending request are ignored, so a result for an unknown or already
        // answered code does nothing.
        if (requests.containsKey(requestCode)) {
            PermissionRequest request = (PermissionRequest) requests.get(requestCode);
            PermissionResults result = request.results;

            for (int i = 0; i < permissions.length; i++) {
                HashMap statuses = result.statuses;
                // permissions and grantResults are read by the same index.
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    statuses.put(permissions[i], PermissionStatus.GRANTED);
                } else if ((!SdkChecks.isAtLeastT() && TextUtils.equals("android.permission.POST_NOTIFICATIONS", permissions[i]))
                        || Build.VERSION.SDK_INT < 23
                        || !RationaleCompat.shouldShowRationale(currentActivity, permissions[i])) {
                    statuses.put(permissions[i], PermissionStatus.PERMANENTLY_DENIED);
                } else {
                    statuses.put(permissions[i], PermissionStatus.DENIED);
                }
            }

            // The callback gets every status at once, and the request is then dropped so the same
            // code cannot be answered twice.
            request.callback.deliverResult(request.results);
            requests.remove(Integer.valueOf(requestCode));
        }
    }

    // Handle system back button press.
    @Override
    public final void onBackPressed() {
        // A press while the flag is still set gets the default back behaviour instead of another
        // toast.
        if (backPressedOnce) {
            super.onBackPressed();
            return;
        }
        backPressedOnce = true;
        Toast.makeText(this, R.string.pressed_back_again_to_exit, Toast.LENGTH_SHORT).show();
        // new Handler() binds to the current thread's Looper, here the main one, so the timeout
        // task runs on the main thread 2000 ms later.
        new Handler().postDelayed(new BackPressTimeout(29, this), 2000L);
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_settings) {
            Intent launchActivity = new Intent(activity, SettingsActivity.class);
            startActivity(launchActivity);
            return true;
        }

        // Items other than settings fall to the superclass handling.
        return super.onOptionsItemSelected(item);
    }
}
