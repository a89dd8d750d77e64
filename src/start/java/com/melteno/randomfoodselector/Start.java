/*
 * Robolectric run that starts PlacesStandIn and SparkPostStandIn on the keys from the app's
 * resources, points the app's URL properties at them and sets a GPS fix. It then resolves the
 * launcher activity from the package manager, drives it to resumed, drains the main looper, prints
 * the visible text of the view tree and draws the decor view to a PNG. The servers and the
 * location must be in place before the activity starts, because the launch reads them.
 */
package com.melteno.randomfoodselector;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import webstubs.PlacesStandIn;
import webstubs.SparkPostStandIn;

/**
 * The start (not a test): runs the app in Robolectric the way Android does, from MyApplication and
 * the launcher activity, with the stand-in web services of stubs/ on 127.0.0.1, the settings
 * pointed at them and a device location set; prints what the home screen shows and saves its
 * screenshot as target/home.png. Run with: mvn -q -Pstart test
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Each server is started with the key the app sends, so requests carrying the app's own
        // keys are accepted.
        PlacesStandIn places = PlacesStandIn.start(app.getString(R.string.google_api_key));
        SparkPostStandIn mail = SparkPostStandIn.start(app.getString(R.string.sparkpost_api_key));
        // These properties hold the base URLs the app reads when it makes its web requests.
        System.setProperty("randomfood.places.url", places.url());
        System.setProperty("randomfood.sparkpost.url", mail.url());
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(51.5);
        location.setLongitude(-0.12);
        // The fix is registered as the last known GPS location, so a screen asking the
        // LocationManager finds it without waiting for an update.
        shadowOf(app.getSystemService(LocationManager.class))
                .setLastKnownLocation(LocationManager.GPS_PROVIDER, location);

        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // The launcher activity is looked up the way the system resolves MAIN/LAUNCHER, so
        // whichever activity the manifest names is the one that runs.
        ActivityInfo launcher = app.getPackageManager().resolveActivity(launch, 0).activityInfo;
        launch.setClassName(launcher.packageName, launcher.name);
        Class<? extends Activity> type = Class.forName(launcher.name).asSubclass(Activity.class);
        // setup() takes the activity through create, start, post-create, resume and visible.
        Activity home = Robolectric.buildActivity(type, launch).setup().get();
        // Idling runs any work the activity posted to the main looper, so the printed tree and the
        // screenshot show its settled state.
        shadowOf(home.getMainLooper()).idle();

        System.out.println("Application: " + app.getClass().getName());
        System.out.println("Home screen (" + launcher.name + "):");
        View root = home.getWindow().getDecorView();
        print(root);

        // The bitmap takes the decor view's laid-out size; Bitmap.createBitmap throws if either
        // size is zero.
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(shot));
        File file = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
        places.stop();
        mail.stop();
    }

    /**
     * Walks the tree depth first; an invisible view is skipped together with all of its children.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // A TextView with empty text prints its hint instead, marked with "(hint)", so empty
            // input fields still show what they ask for.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "(hint) " + text.getHint();
            System.out.println("  " + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
