/*
 * Robolectric checks on the nearby restaurants screen against a PlacesStandIn server: with
 * permission and a location it lists results and opens one whose details load both images, and on
 * each kind of failure it closes with a matching toast. The device location and the places URL
 * property are set before each activity is built, and a polling loop drains the main looper while
 * the background search runs.
 */
package com.melteno.randomfoodselector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.location.*;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.melteno.randomfoodselector.activities.*;
import com.melteno.randomfoodselector.customclasses.Restaurant;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

import app.ui.NearbySearchCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.contextmanager.LocationResponse;
import com.google.android.gms.internal.contextmanager.LocationResult;

import webstubs.PlacesStandIn;

@RunWith(RobolectricTestRunner.class)
public class NearbyScreenTest {
    Application app = RuntimeEnvironment.getApplication();
    PlacesStandIn places = PlacesStandIn.start(app.getString(R.string.google_api_key));
    boolean shownAtStart;

    @After
    public void stop() {
        places.stop();
    }

    // lat 0: no location known.
    NearbyRestaurantsActivity open(double lat, String url) throws Exception {
        Location l = new Location("gps");
        l.setLatitude(lat);
        l.setLongitude(-0.12);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation("gps", lat == 0 ? null : l);
        System.setProperty("randomfood.places.url", url);
        NearbyRestaurantsActivity a = Robolectric.buildActivity(NearbyRestaurantsActivity.class).setup().get();
        // Checked before the loop, because the loop runs until the dialog closes or the screen
        // finishes.
        shownAtStart = a.loadingDialog.isShowing();
        // Polls up to 200 × 25 ms, about 5 s, idling the main looper so the background result can
        // post its update.
        for (int i = 0; i < 200 && !a.isFinishing() && a.loadingDialog.isShowing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        return a;
    }

    String row(NearbyRestaurantsActivity a, int i, int id) {
        // Each field ends with "|", so joined values show their borders in one compared string.
        return ((TextView) a.recyclerView.getChildAt(i).findViewById(id)).getText() + "|";
    }

    void closedWith(NearbyRestaurantsActivity a, int message) {
        assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        // Resetting means the next check cannot pass on an older toast.
        ShadowToast.reset();
    }

    boolean bitmaps(RestaurantDetailsActivity d) {
        return d.restaurantImageView.getDrawable() instanceof BitmapDrawable && d.mapImageView.getDrawable() instanceof BitmapDrawable;
    }

    @Test
    public void listsNearbyRestaurantsAndOpensOne() throws Exception {
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        NearbyRestaurantsActivity a = open(51.5, places.url());
        assertTrue(shownAtStart);
        assertFalse(a.loadingDialog.isShowing());
        // Expects two rows, with the first row's name, vicinity and rating and then the second
        // row's name.
        assertEquals("2|Little Lantern Noodles|12 Mill Street|4.5|Harbour Grill|", a.recyclerView.getChildCount() + "|" + row(a, 0, R.id.text_view_row_name)
                + row(a, 0, R.id.text_view_row_vicinity) + row(a, 0, R.id.text_view_row_rating) + row(a, 1, R.id.text_view_row_name));
        assertEquals(View.GONE, a.emptyView.getVisibility());

        a.recyclerView.getChildAt(0).performClick();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(RestaurantDetailsActivity.class.getName(), next.getComponent().getClassName());
        Restaurant r = Restaurant.fromJson(next.getStringExtra("restaurant"));
        // The image URL carries the photo reference from the server reply; the message shows name
        // and URL if it fails.
        assertTrue(r.getName() + r.getImageUrl(), r.getImageUrl().contains("photoreference=ph-lantern"));
        assertNull(r.getUri());
        // The details screen needs the maps key property, since getApiKey throws without it.
        System.setProperty("randomfood.maps.key", "K");
        RestaurantDetailsActivity d = Robolectric.buildActivity(RestaurantDetailsActivity.class, next).setup().get();
        for (int i = 0; i < 200 && !bitmaps(d); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertTrue(bitmaps(d));

        // Latitude 50 gives a search with no rows, so the empty view shows after the dialog
        // closes.
        a = open(50, places.url());
        assertFalse(a.loadingDialog.isShowing());
        assertEquals(View.VISIBLE, a.emptyView.getVisibility());
    }

    @Test
    public void closesWithAMessageOnEveryFailure() throws Exception {
        // Without location permission the screen closes with the permission message.
        closedWith(open(51.5, places.url()), R.string.location_permission_not_granted);
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION");
        // Latitude 0 means no known location, and port 1 refuses connections; both end in the
        // general error.
        closedWith(open(0, places.url()), R.string.ncutils_error);
        closedWith(open(51.5, "http://127.0.0.1:1"), R.string.ncutils_error);
        places.stop();
        // A server on a different key rejects the app's key; places is reassigned so @After stops
        // the new server.
        closedWith(open(51.5, (places = PlacesStandIn.start("other")).url()), R.string.ncutils_error);
        // With no active network the screen shows the network error and closes its loading dialog.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        NearbyRestaurantsActivity a = open(51.5, places.url());
        closedWith(a, R.string.ncutils_network_error);
        assertFalse(a.loadingDialog.isShowing());
        // A successful status with a null response still ends in the general error.
        new NearbySearchCallback(a).onResult(new LocationResult(Status.RESULT_SUCCESS, new LocationResponse(null)));
        closedWith(a, R.string.ncutils_error);
    }
}
