package app.ui;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.contextmanager.LocationResponse;
import com.google.android.gms.internal.contextmanager.LocationResult;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;

import api.ApiResult;
import api.ResultListener;
import network.PlacesCallback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import app.session.CallbackAdapter;
import session.UiTask;

public final class NearbySearchCallback implements ResultListener {
   public final NearbyRestaurantsActivity activity;

   public NearbySearchCallback(NearbyRestaurantsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onResult(ApiResult result) {
      LocationResult locationResult = (LocationResult) result;
      NearbyRestaurantsActivity nearby = this.activity;
      // Only a result whose status equals Status.RESULT_SUCCESS and that holds a location proceeds.
      // A null result, any other status or no location is handed to the UI-thread task.
      if (locationResult != null && locationResult.getStatus() == Status.RESULT_SUCCESS
            && locationResult.response.getSnapshot() != null && locationResult.response.getSnapshot().location != null) {
         NearbyRestaurantsActivity context = nearby.activity;
         LocationResponse response = locationResult.response;
         double latitude = (response.getSnapshot() == null ? null : response.getSnapshot().location).getLatitude();
         double longitude = (response.getSnapshot() != null ? response.getSnapshot().location : null).getLongitude();

         CallbackAdapter callback = new CallbackAdapter(8, this);
         // Location is sent as "lat,lng", for example "51.5,-0.12".
         StringBuilder location = new StringBuilder();
         location.append(latitude);
         location.append(",");
         location.append(longitude);
         // Nearby Search for type restaurant within a radius of 1000 m. The key comes from a
         // string resource; the host from the randomfood.places.url setting.
         HttpUrl url = HttpUrl.get(System.getProperty("randomfood.places.url", "https://maps.googleapis.com")).newBuilder().addPathSegment("maps").addPathSegment("api").addPathSegment("place").addPathSegment("nearbysearch").addPathSegment("json").addQueryParameter("key", context.getString(R.string.google_api_key)).addQueryParameter("location", location.toString()).addQueryParameter("radius", "1000").addQueryParameter("type", "restaurant").build();
         Request request = (new Request.Builder()).url(url).build();
         (new OkHttpClient()).newCall(request).enqueue(new PlacesCallback(callback, context));
      } else {
         nearby.runOnUiThread(new UiTask(this, 18, locationResult));
      }
   }
}
