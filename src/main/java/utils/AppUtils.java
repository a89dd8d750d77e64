/*
 * Static helpers for the app's screens: screen and event messages go to the Android log under one
 * tag, toasts show a string resource, and the user's food choices are kept as a JSON list in a
 * private preferences file. getFoodList and saveFoodChoices use the same file and key, so a saved
 * list reads back in the same order. getApiKey reads the maps key from a system property and fails
 * fast when it is missing.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.melteno.randomfoodselector.customclasses.FoodChoice;

import java.util.ArrayList;

/**
 * Event logging, toasts, the saved food list and the maps key.
 */
public final class AppUtils {
    private static final String TAG = "RandomFood";

    /**
     * The context is not used; only the screen name is logged at info level.
     */
    public static void trackScreen(Context context, String screen) {
        Log.i(TAG, "Screen: " + screen);
    }

    /**
     * The log line ends with the action, so a check such as endsWith("Sushi") can find it.
     */
    public static void logEvent(Context context, String category, String action) {
        Log.i(TAG, category + ": " + action);
    }

    public static void showToast(Context context, int message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("food_choices", Context.MODE_PRIVATE);
    }

    /**
     * When nothing has been saved, the result is a new empty list rather than null; otherwise Gson
     * rebuilds FoodChoice items from the stored JSON.
     */
    public static ArrayList getFoodList(Context context) {
        String json = prefs(context).getString("food_list", null);
        if (json == null) {
            return new ArrayList();
        }
        return new Gson().fromJson(json, new TypeToken<ArrayList<FoodChoice>>() {}.getType());
    }

    public static void saveFoodChoices(Context context, ArrayList choices) {
        // apply() writes in the background, so a read straight afterwards sees the in-memory
        // value.
        prefs(context).edit().putString("food_list", new Gson().toJson(choices)).apply();
    }

    // The static-map key, once fetched; kept for later screens.
    public static String mapsKey;

    // The static-map key comes from the app's setting; unset, there is none.
    public static String getApiKey() {
        String key = System.getProperty("randomfood.maps.key");
        if (key == null) {
            // An unset property throws IllegalStateException instead of returning null, so callers
            // never build a map request without a key.
            throw new IllegalStateException("randomfood.maps.key is not set");
        }
        return key;
    }
}
