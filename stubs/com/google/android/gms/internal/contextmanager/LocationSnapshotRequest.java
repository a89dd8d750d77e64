// Stand-in for the Awareness location request.
package com.google.android.gms.internal.contextmanager;

import com.google.android.gms.common.api.GoogleApiClient;

public final class LocationSnapshotRequest {
    public LocationSnapshotRequest(GoogleApiClient client) {
    }
}
