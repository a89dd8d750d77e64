/*
 * Runs the settings screen. onCreate looks up five tappable rows and an OK button and gives each a
 * SettingsClickListener that differs only by its number. It also prepares a cancelable progress
 * dialog and starts loading a rewarded ad whose outcome goes to adLoadCallback. On each resume a
 * banner ad task is handed to AdsSwitch, and the toolbar home button is sent to onBackPressed. The
 * views, the dialog and rewardedAd are public fields that the listener and callback objects, all
 * of which receive this activity, can reach.
 */
package com.melteno.randomfoodselector.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.BannerAdTask;
import app.ui.ClosingCallback;
import app.ui.SettingsAdLoadCallback;
import app.ui.SettingsClickListener;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.melteno.randomfoodselector.R;

import utils.AdsSwitch;
import utils.AppUtils;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Assigned in onCreate; the field initialisers below pass this directly because this field is
     * still null when they run.
     */
    public SettingsActivity activity;
    /**
     * Not assigned in this class; the outcome of RewardedAd.load is reported to adLoadCallback.
     */
    public RewardedAd rewardedAd;

    // UI components
    public RelativeLayout rateLayout, feedbackLayout, shareLayout, moreAppsLayout, videoAdLayout;
    public TextView videoAdTextView;
    public Button okButton;
    public ProgressDialog progressDialog;

    /**
     * All six click listeners share one class and differ only in the number passed with the
     * activity, and onCreate attaches each to exactly one view.
     */
    public final SettingsClickListener rateClickListener = new SettingsClickListener(this, 0);
    public final SettingsClickListener feedbackClickListener = new SettingsClickListener(this, 1);
    public final SettingsClickListener shareClickListener = new SettingsClickListener(this, 2);
    public final SettingsClickListener moreAppsClickListener = new SettingsClickListener(this, 3);
    public final SettingsClickListener videoAdClickListener = new SettingsClickListener(this, 4);
    public final SettingsClickListener okClickListener = new SettingsClickListener(this, 5);
    public final SettingsAdLoadCallback adLoadCallback = new SettingsAdLoadCallback(this);
    public final ClosingCallback adShowCallback = new ClosingCallback(3, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        activity = this;
        AppUtils.trackScreen(this, "Settings Screen");

        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.action_settings));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set up view components
        rateLayout = findViewById(R.id.relative_layout_rate);
        feedbackLayout = findViewById(R.id.relative_layout_feedback);
        shareLayout = findViewById(R.id.relative_layout_share);
        moreAppsLayout = findViewById(R.id.relative_layout_more_apps);
        videoAdLayout = findViewById(R.id.relative_layout_video_ad);
        videoAdTextView = findViewById(R.id.text_view_video_ad);
        okButton = findViewById(R.id.button_ok);

        // Set listeners
        rateLayout.setOnClickListener(rateClickListener);
        feedbackLayout.setOnClickListener(feedbackClickListener);
        shareLayout.setOnClickListener(shareClickListener);
        moreAppsLayout.setOnClickListener(moreAppsClickListener);
        videoAdLayout.setOnClickListener(videoAdClickListener);
        okButton.setOnClickListener(okClickListener);

        // Initialise progress dialog
        progressDialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Cancelable so the user can dismiss it with back; it is only prepared here, not shown.
        progressDialog.setCancelable(true);

        // Initialise rewarded ad
        String adUnitId = getString(R.string.rewarded_interstitial_settings_ad_unit_id);
        // A default request with no extra options.
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(activity, adUnitId, request, adLoadCallback);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();

        final AdView mAdView = findViewById(R.id.adView);

        // Set up banner ad
        AdsSwitch.runIfAdsAllowed(activity, new BannerAdTask(this, 13, mAdView));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // The up arrow behaves the same as the back key.
            onBackPressed();
            return true;
        }
        // Any other item is left to the superclass.
        return super.onOptionsItemSelected(item);
    }
}
