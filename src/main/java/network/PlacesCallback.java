package network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.session.CallbackAdapter;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.melteno.randomfoodselector.customclasses.Restaurant;
import com.melteno.randomfoodselector.customclasses.googleplaces.PlaceResult;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import session.UiTask;

/** Turns a Nearby Search response into restaurants for the nearby screen. */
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
        try (Response r = response) {
            for (JsonElement place : JsonParser.parseString(r.body().string()).getAsJsonObject().getAsJsonArray("results")) {
                restaurants.add(new Restaurant(context, gson.fromJson(place, PlaceResult.class)));
            }
        } catch (Exception e) {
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
