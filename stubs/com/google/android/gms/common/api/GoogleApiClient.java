// Stand-in for Play services' API client; the location is the device's last known one.
package com.google.android.gms.common.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.internal.contextmanager.LocationResponse;
import com.google.android.gms.internal.contextmanager.LocationResult;
import com.google.android.gms.internal.contextmanager.LocationSnapshotRequest;
import com.google.android.gms.internal.contextmanager.PendingLocationResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public abstract class GoogleApiClient {
    // The live clients, held weakly.
    public static final Set ALL_CLIENTS = Collections.newSetFromMap(new WeakHashMap());

    protected final Context context;

    protected GoogleApiClient(Context context) {
        this.context = context;
    }

    public PendingLocationResult execute(LocationSnapshotRequest request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // The first non-null last-known fix wins in this order, so a stale GPS fix beats a newer
        // network one; Awareness asks its service.
        for (String provider : new String[] {"gps", "network", "fused"}) {
            if (location == null) {
                location = manager.getLastKnownLocation(provider);
            }
        }
        // 13 is the generic error code: no provider knows a location.
        return new PendingLocationResult(new LocationResult(location == null ? new Status(13) : Status.RESULT_SUCCESS,
                new LocationResponse(location)));
    }
}
