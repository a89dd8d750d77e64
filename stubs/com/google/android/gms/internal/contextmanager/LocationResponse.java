// Stand-in for the Awareness location response.
package com.google.android.gms.internal.contextmanager;

import android.location.Location;

public final class LocationResponse {
    public final Location location;

    public LocationResponse(Location location) {
        this.location = location;
    }

    // The response is its own location holder.
    public LocationResponse getSnapshot() {
        return this;
    }
}
