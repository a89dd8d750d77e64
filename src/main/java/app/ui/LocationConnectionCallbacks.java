/*
 * Handles the connection events of the nearby-restaurants screen's Google API client. Once
 * connected with fine location granted, it asks the client for a location snapshot and hands the
 * pending result to NearbySearchCallback. Without the permission, or when the connection is
 * suspended, it shows a message and closes the screen.
 */
package app.ui;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Toast;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.internal.contextmanager.LocationSnapshotRequest;
import com.google.android.gms.internal.contextmanager.PendingLocationResult;
import com.google.android.gms.internal.contextmanager.PendingResultDelivery;
import com.melteno.randomfoodselector.R;
import com.melteno.randomfoodselector.activities.NearbyRestaurantsActivity;

import api.ConnectionListener;
import compat.PermissionCompat;
import utils.AppUtils;

public final class LocationConnectionCallbacks implements ConnectionListener {
   public final NearbyRestaurantsActivity activity;

   public LocationConnectionCallbacks(NearbyRestaurantsActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onConnected(Bundle bundle) {
      NearbyRestaurantsActivity nearby = this.activity;
      // Only fine location is checked, so a grant of coarse location alone counts as not granted
      // and the screen finishes.
      if (PermissionCompat.checkPermission(nearby.activity, "android.permission.ACCESS_FINE_LOCATION")
            != PackageManager.PERMISSION_GRANTED) {
         AppUtils.showToast(nearby.activity, R.string.location_permission_not_granted);
         nearby.finish();
      } else {
         GoogleApiClient client = nearby.apiClient;
         PendingLocationResult pending = client.execute(new LocationSnapshotRequest(client));
         (new PendingResultDelivery(pending)).setResultCallback(new NearbySearchCallback(nearby));
      }
   }

   @Override
   public final void onConnectionSuspended(int cause) {
      NearbyRestaurantsActivity nearby = this.activity;
      Toast.makeText(nearby.activity, R.string.ncutils_network_error, Toast.LENGTH_SHORT).show();
      // The loading dialog is closed here, while the permission-denied branch above finishes
      // without this call.
      NearbyRestaurantsActivity.dismissLoadingDialog(nearby);
      nearby.finish();
   }
}
