/*
 * Runs the screen that shows a randomly picked food. onCreate wires the toolbar, a random
 * background, the result text and the select button's click and touch listeners, then loads the
 * food list into foodChoices. On every resume a banner ad task is handed to AdsSwitch, and both
 * back and the toolbar home button go through onBackPressed, which may show an interstitial. The
 * share menu item sends the current result text as plain text, and the public fields hold state
 * that the listener objects, which receive this activity, can reach.
 */
package com.melteno.randomfoodselector.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.ui.BannerAdTask;
import app.ui.MapAndPickClickListener;
import app.ui.SelectTouchListener;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melteno.randomfoodselector.R;

import java.util.ArrayList;

import me.grantland.widget.AutofitTextView;

import random.RandomNumbers;

import utils.AdsSwitch;
import utils.AppUtils;

public class SelectionActivity extends AppCompatActivity {

    // Activity
    public SelectionActivity activity;

    // Variables
    public ArrayList foodChoices;
    /**
     * While this is null, onBackPressed falls back to normal back handling.
     */
    public InterstitialAd interstitialAd;
    /**
     * Read only in onCreateOptionsMenu, so a change shows only once the options menu is rebuilt,
     * for example after invalidateOptionsMenu.
     */
    public boolean isShareMenuVisible = false,
            adPending = false;

    // UI components
    public Button selectButton;
    public ImageView backgroundImage;
    public AutofitTextView resultText,
            instructionsText;
    public ProgressDialog progressDialog;

    // Listeners
    public final MapAndPickClickListener selectClickListener = new MapAndPickClickListener(4, this);
    public final SelectTouchListener selectTouchListener = new SelectTouchListener(2, this);

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_selection);

        // Initialise variables
        activity = this;
        AppUtils.trackScreen(this, "Selection Screen");

        // Set up toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.select_random_food_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Set up view components
        backgroundImage = findViewById(R.id.image_view_bg);
        selectButton = findViewById(R.id.button_select_random_food);
        resultText = findViewById(R.id.tv_result);
        resultText.setText(R.string.default_result);
        // Adjust the autofit helper's minimum text size
        resultText.getAutofitHelper().setMinTextSize(TypedValue.COMPLEX_UNIT_DIP, 10.0F);
        instructionsText = findViewById(R.id.text_view_instructions);

        // Set listeners
        selectButton.setOnClickListener(selectClickListener);
        selectButton.setOnTouchListener(selectTouchListener);

        // Initialise progress dialog
        progressDialog = new ProgressDialog(activity, AlertDialog.THEME_DEVICE_DEFAULT_LIGHT);
        progressDialog.setTitle(R.string.loading);
        progressDialog.setMessage(getString(R.string.please_wait));
        // Cancelable lets the user dismiss it with back; it is only prepared here, not shown.
        progressDialog.setCancelable(true);

        // Set up background image
        String bgImageName = "bg" + RandomNumbers.between(1, 22);
        // getIdentifier looks the drawable up by name at run time, so every name "bg" plus a drawn
        // number needs a matching drawable resource; a name with no match yields id 0.
        int bgId = activity.getResources().getIdentifier(bgImageName, "drawable", activity.getPackageName());
        backgroundImage.setImageResource(bgId);

        // Set up activity
        foodChoices = AppUtils.getFoodList(activity);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();

        // Looked up on each resume rather than stored in a field.
        final AdView mAdView = findViewById(R.id.adView);

        // Set up banner ad
        AdsSwitch.runIfAdsAllowed(activity, new BannerAdTask(this, 12, mAdView));
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void onBackPressed() {
        // When both checks pass, the back press goes to interstitialAd instead of finishing the
        // activity.
        if (interstitialAd != null && AdsSwitch.adsAllowed(activity)) {
            interstitialAd.show(this);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_selection, menu);
        // The share item starts hidden, because isShareMenuVisible is initially false.
        menu.findItem(R.id.action_share_result).setVisible(isShareMenuVisible);
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // The toolbar up arrow goes through onBackPressed, so it gets the same
                // interstitial check as the hardware back key.
                onBackPressed();
                return true;
            case R.id.action_share_result:
                AppUtils.logEvent(activity, "Action", "Pressed Share Results");

                // Share the result as plain text
                Context context = activity;
                // Shares whatever the result view shows at this moment, which is the default
                // result text from onCreate if nothing has replaced it.
                String result = resultText.getText().toString();
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // After the result, the message adds the app name and a store link built from this
                // package name, with the referrer value written already percent-encoded.
                intent.putExtra(Intent.EXTRA_TEXT,
                        new StringBuilder("My random food today is - ").append(result)
                                .append("!\nDo you want to join us for the meal?\n\nResult is generated using this cool app - ")
                                .append(context.getString(R.string.app_name))
                                .append("\nhttp://play.google.com/store/apps/details?id=").append(context.getPackageName())
                                .append("&referrer=utm_source%3D").append(context.getPackageName()).toString());
                // createChooser shows the app picker every time instead of reusing a default share
                // target.
                context.startActivity(Intent.createChooser(intent, "Share my result via:"));
                return true;
            default:
                // Items not handled above are passed to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
