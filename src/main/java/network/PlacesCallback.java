/*
 * OkHttp calls back on its own thread, where the body is parsed and each entry of results becomes
 * a Restaurant built with the context. Only a fully built list is posted to the main thread for
 * callbackAdapter.onRestaurantsFound. A network failure, a bad status or any exception while
 * reading or converting posts the failure task instead, so each call posts exactly one of the two.
 */
package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.session.CallbackAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melteno.randomfoodselector.customclasses.Restaurant;
import com.melteno.randomfoodselector.customclasses.googleplaces.PlaceResult;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import session.UiTask;

/**
 * Turns a Nearby Search response into restaurants for the nearby screen; a status other than OK or
 * ZERO_RESULTS fails like a failed request.
 */
public class PlacesCallback implements Callback {
    private final CallbackAdapter callbackAdapter;
    private final Context context;

    public PlacesCallback(CallbackAdapter callbackAdapter, Context context) {
        this.callbackAdapter = callbackAdapter;
        this.context = context;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        fail();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ArrayList restaurants = new ArrayList<>();
        Gson gson = new Gson();
        // Binding the response in try-with-resources closes its body on every path, the throw
        // below included.
        try (Response r = response) {
            JsonObject answer = JsonParser.parseString(r.body().string()).getAsJsonObject();
            // Example: a status of REQUEST_DENIED is not in the list, so it throws and the failure
            // task is posted.
            if (!List.of("OK", "ZERO_RESULTS").contains(answer.get("status").getAsString())) {
                throw new IOException("Nearby Search status " + answer.get("status"));
            }
            for (JsonElement place : answer.getAsJsonArray("results")) {
                restaurants.add(new Restaurant(context, gson.fromJson(place, PlaceResult.class)));
            }
        } catch (Exception e) {
            // Returning here keeps the list from being posted after a failure.
            fail();
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> callbackAdapter.onRestaurantsFound(restaurants));
    }

    // Error toast, loading dialog closed, screen closed.
    private void fail() {
        new Handler(Looper.getMainLooper()).post(new UiTask(callbackAdapter.target, 18, null));
    }
}
