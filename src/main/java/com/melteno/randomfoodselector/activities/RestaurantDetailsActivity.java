/*
 * Detail screen for one restaurant passed as a JSON string in the "restaurant" extra; with no
 * extras or when Restaurant.fromJson gives null, it shows an error toast and closes. Otherwise it
 * fills the name, loads the photo and a static map image through Glide, and shows the rating and
 * price level cards only for non-zero values. The map URL comes from StaticMap and ends with the
 * maps key cached in AppUtils, and map taps go to MapAndPickClickListener. After each resume a
 * banner ad goes through AdsSwitch, and back shows interstitialAd when set and allowed.
 */
package com.melteno.randomfoodselector.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.customclasses.Restaurant;

import app.ui.BannerAdTask;
import app.ui.MapAndPickClickListener;

import staticmap.MapMarkers;
import staticmap.MapPoint;
import staticmap.StaticMap;

import utils.AdsSwitch;
import utils.AppUtils;

public class RestaurantDetailsActivity extends AppCompatActivity {
    public RestaurantDetailsActivity activity;
    /**
     * Null until onCreate parses the extra; every step after the null check reads it.
     */
    public Restaurant restaurant;
    public ImageView restaurantImageView;
    public ImageView mapImageView;
    public TextView nameView;
    public RatingBar ratingBar;
    public CardView ratingCard;
    public TextView priceLevelView;
    public CardView priceLevelCard;
    public CardView imageCard;
    public InterstitialAd interstitialAd;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_restaurant_details);
        activity = this;
        Bundle intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            restaurant = Restaurant.fromJson(intentExtras.getString("restaurant"));
        }
        if (restaurant == null) {
            AppUtils.showToast(activity, R.string.ncutils_error);
            // finish() does not end onCreate, so the return is needed; the view setup below would
            // otherwise read the null restaurant.
            finish();
            return;
        }

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.restaurant_details);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        imageCard = findViewById(R.id.card_view_image);
        ratingCard = findViewById(R.id.card_view_rating);
        priceLevelCard = findViewById(R.id.card_view_price_level);
        CardView mapCard = findViewById(R.id.card_view_map);
        nameView = findViewById(R.id.text_view_name);
        priceLevelView = findViewById(R.id.text_view_price_level);
        ratingBar = findViewById(R.id.rating_bar);
        restaurantImageView = findViewById(R.id.image_view_restaurant);
        mapImageView = findViewById(R.id.image_view_map);
        nameView.setText(restaurant.getName());
        // TextUtils.isEmpty treats null and an empty string alike, so a restaurant with either
        // gets its image card hidden.
        if (!TextUtils.isEmpty(restaurant.getImageUrl())) {
            RequestManager imageRequestManager = Glide.getRetriever(this).get(this);
            String imageUrl = restaurant.getImageUrl();
            // The request is assembled directly: setting model and isModelSet names the URL to
            // load before into() starts loading it into the view.
            RequestBuilder imageRequest = new RequestBuilder(imageRequestManager.glide, imageRequestManager, Drawable.class,
                    imageRequestManager.context);
            imageRequest.model = imageUrl;
            imageRequest.isModelSet = true;
            imageRequest.into(restaurantImageView);
            imageCard.setVisibility(View.VISIBLE);
        } else {
            imageCard.setVisibility(View.GONE);
        }

        // Load a static map of the restaurant's location.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: on a display 1080 pixels wide the map is requested at 1080 by 200.
        int scaledScreenWidth = displayMetrics.widthPixels;
        RequestManager mapRequestManager = Glide.getRetriever(this).get(this);
        StringBuilder urlBuilder = new StringBuilder();
        double latitude = restaurant.getLatitude();
        double longitude = restaurant.getLongitude();
        StaticMap staticMap = new StaticMap();
        staticMap.center = new MapPoint(latitude, longitude);
        staticMap.scale = 1;
        // The width is the display width in pixels; 200, 15 and 1 go in unchanged.
        staticMap.width = scaledScreenWidth;
        staticMap.height = 200;
        staticMap.zoom = 15;
        // The single marker sits on the same point as the center, so the pin lands in the middle
        // of the image.
        MapPoint[] pinLocations = {new MapPoint(latitude, longitude)};
        staticMap.markers.add(new MapMarkers(pinLocations));
        // The StaticMap string comes first, then the key parameter name; its value is added once
        // the key is known.
        urlBuilder.append(staticMap.toString()).append("&key=");
        // The key is fetched once and kept in AppUtils.mapsKey for later screens; a failed fetch is
        // only logged.
        if (TextUtils.isEmpty(AppUtils.mapsKey)) {
            try {
                AppUtils.mapsKey = AppUtils.getApiKey();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Appended after "&key=", so the URL carries whatever AppUtils.mapsKey holds at this point.
        String url = urlBuilder.append(AppUtils.mapsKey).toString();
        RequestBuilder mapRequest = new RequestBuilder(mapRequestManager.glide, mapRequestManager, Drawable.class,
                mapRequestManager.context);
        mapRequest.model = url;
        mapRequest.isModelSet = true;
        mapRequest.into(mapImageView);
        mapImageView.setOnClickListener(new MapAndPickClickListener(3, this));

        // A rating of exactly 0 counts as no rating and hides the card; a value such as 4.5 is set
        // on the bar and the card shown.
        if (restaurant.getRating() != 0.0F) {
            ratingBar.setRating(restaurant.getRating());
            ratingCard.setVisibility(View.VISIBLE);
        } else {
            ratingCard.setVisibility(View.GONE);
        }

        // Level 0 hides the card; 1 to 4 pick their own strings, and any other value, such as 5 or
        // -1, shows the card with the level 0 string.
        if (restaurant.getPriceLevel() == 0) {
            priceLevelCard.setVisibility(View.GONE);
        } else {
            int priceLevelString;
            switch (restaurant.getPriceLevel()) {
                case 1:
                    priceLevelString = R.string.restaurant_price_level_1;
                    break;
                case 2:
                    priceLevelString = R.string.restaurant_price_level_2;
                    break;
                case 3:
                    priceLevelString = R.string.restaurant_price_level_3;
                    break;
                case 4:
                    priceLevelString = R.string.restaurant_price_level_4;
                    break;
                default:
                    priceLevelString = R.string.restaurant_price_level_0;
                    break;
            }
            priceLevelView.setText(getString(priceLevelString));
            priceLevelCard.setVisibility(View.VISIBLE);
        }

        AppUtils.trackScreen(activity, "Restaurant Details Screen");
    }

    // Handle actionbar home button click.
    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPostResume() {
        super.onPostResume();
        AdView adView = findViewById(R.id.adView);
        // Each resume looks up the banner view and hands it, with this activity, to BannerAdTask
        // through AdsSwitch.
        AdsSwitch.runIfAdsAllowed(activity, new BannerAdTask(this, 11, adView));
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
}
