// Stand-in for the Awareness location result.
package com.google.android.gms.internal.contextmanager;

import api.ApiResult;
import com.google.android.gms.common.api.Status;

public final class LocationResult implements ApiResult {
    private final Status status;
    public final LocationResponse response;

    public LocationResult(Status status, LocationResponse response) {
        this.status = status;
        this.response = response;
    }

    public Status getStatus() {
        return status;
    }
}
