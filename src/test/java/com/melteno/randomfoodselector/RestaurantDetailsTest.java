/*
 * Robolectric tests of RestaurantDetailsActivity, which reads a restaurant as JSON from the
 * "restaurant" extra and fills in the name, rating, price and image cards. Before each test, a
 * local HttpServer on a free port records every request path and answers 404. System properties
 * point the places URL and the maps key at it, so the tests can check which image and static-map
 * URLs the screen asks for without any real downloads. open builds and starts the activity with
 * the given JSON, or with no extra when given null. The last test round-trips Restaurant objects
 * built from a Place through both the list and the single JSON forms.
 */
package com.melteno.randomfoodselector;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;
import com.melteno.randomfoodselector.activities.RestaurantDetailsActivity;
import com.melteno.randomfoodselector.customclasses.Restaurant;
import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.util.*;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RestaurantDetailsTest {
    HttpServer server;
    /**
     * The server's thread adds requests while the test thread reads them, so the list must be
     * thread-safe.
     */
    List<String> hits = new CopyOnWriteArrayList<>();
    String url;

    // Records the image requests.
    @Before
    public void up() throws Exception {
        // Port 0 lets the system choose a free port, and a backlog of 0 takes the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", x -> {
            hits.add(x.getRequestURI().toString());
            // A length of -1 means no body, so the screen's image loads fail; only the recorded
            // paths matter.
            x.sendResponseHeaders(404, -1);
            x.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("randomfood.places.url", url);
        System.setProperty("randomfood.maps.key", "K");
        // Clearing the cached key makes the app read "K" from the property set above, which the
        // static-map assert expects.
        utils.AppUtils.mapsKey = null;
    }

    @After
    public void down() {
        server.stop(0);
    }

    RestaurantDetailsActivity open(String json) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), RestaurantDetailsActivity.class);
        if (json != null) i.putExtra("restaurant", json);
        return Robolectric.buildActivity(RestaurantDetailsActivity.class, i).setup().get();
    }

    @Test
    public void showsTheRestaurantAndOpensTheMap() throws Exception {
        // priceLevel 3 must read "Expensive", and the 3.9 rating must reach the bar to within
        // 0.01.
        RestaurantDetailsActivity a = open("{name:'Harbour Grill',imageUrl:'" + url + "/photo',latitude:51.5,longitude:-0.12,rating:3.9,priceLevel:3}");
        assertEquals("Harbour Grill", a.nameView.getText().toString());
        assertEquals(3.9f, a.ratingBar.getRating(), 0.01);
        assertEquals("Expensive", a.priceLevelView.getText().toString());
        assertEquals(List.of(View.VISIBLE, View.VISIBLE, View.VISIBLE), List.of(a.imageCard.getVisibility(),
                a.ratingCard.getVisibility(), a.priceLevelCard.getVisibility()));
        // The images load off the main thread, so this waits up to 200 × 25 ms = 5 s for the photo
        // and map requests.
        for (int i = 0; i < 200 && hits.size() < 2; i++) Thread.sleep(25);
        int width = a.getResources().getDisplayMetrics().widthPixels;
        assertTrue(hits.contains("/photo"));
        // The map is requested at screen width by 200 pixels, so a width of 480 gives
        // size=480x200. The hit list serves as the failure message.
        assertTrue(hits.toString(), hits.contains("/maps/api/staticmap?center=51.5,-0.12&zoom=15&size=" + width + "x200&scale=1&markers=51.5,-0.12&key=K"));

        a.mapImageView.performClick();
        Intent maps = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, maps.getAction());
        // Clicking the map must start a VIEW intent on a geo URI with the same coordinates.
        assertTrue(maps.getDataString().startsWith("geo:51.5,-0.12"));
    }

    @Test
    public void cardsFollowTheData() {
        // A missing imageUrl and a zero rating hide those two cards. priceLevel 7 still shows the
        // price card, which then reads "Free".
        RestaurantDetailsActivity a = open("{name:'A',rating:0,priceLevel:7}");
        assertEquals("Free", a.priceLevelView.getText().toString());
        assertEquals(List.of(View.GONE, View.GONE, View.VISIBLE), List.of(a.imageCard.getVisibility(),
                a.ratingCard.getVisibility(), a.priceLevelCard.getVisibility()));
        // priceLevel 0, by contrast, hides the price card.
        assertEquals(View.GONE, open("{name:'A',priceLevel:0}").priceLevelCard.getVisibility());
    }

    @Test
    public void missingOrBadExtraCloses() {
        // Both a missing extra (null) and JSON that does not parse must toast ncutils_error,
        // finish the activity and leave nameView unset.
        for (String json : new String[] {null, "{"}) {
            RestaurantDetailsActivity a = open(json);
            assertEquals(a.getString(R.string.ncutils_error), ShadowToast.getTextOfLatestToast());
            assertTrue(a.isFinishing());
            assertNull(a.nameView);
            // Clearing the toasts stops the second pass from succeeding on the first pass's toast.
            ShadowToast.reset();
        }
    }

    /**
     * Every getter returns a fixed value, except that the website URI comes from web, so a null
     * site can be tested.
     */
    static Restaurant place(Uri web) {
        return new Restaurant(new Place() {
            public int getPriceLevel() { return 2; }
            public float getRating() { return 4f; }
            public Uri getWebsiteUri() { return web; }
            public CharSequence getPhoneNumber() { return "555 0100"; }
            public CharSequence getName() { return "Grill"; }
            public String getId() { return "p2"; }
            public CharSequence getAddress() { return "3 Quay Road"; }
            public LatLng getLatLng() { return new LatLng(51.5, -0.12); }
        });
    }

    @Test
    public void placesSdkRestaurantsSurviveJson() {
        Uri web = Uri.parse("http://grill.test/");
        // Two places, one with a site and one without, go through serialiseList and
        // deserialiseList. The first one then also goes through toJson and fromJson.
        ArrayList<Restaurant> list = Restaurant.deserialiseList(Restaurant.serialiseList(new ArrayList<>(List.of(place(web), place(null)))));
        Restaurant r = Restaurant.fromJson(list.get(0).toJson());
        // Joining the two values into one string checks the phone number and the latitude in a
        // single assert.
        assertEquals("555 0100|51.5", r.getPhoneNumber() + "|" + r.getLatitude());
        assertEquals(web, r.getUri());
        assertNull(list.get(1).getUri());
    }
}
