// Stand-in for the Awareness location response.
package com.google.android.gms.internal.contextmanager;

import android.location.Location;

public final class l_2 {
    public final Location u;

    public l_2(Location location) {
        u = location;
    }

    // The response is its own location holder.
    public l_2 n() {
        return this;
    }
}
