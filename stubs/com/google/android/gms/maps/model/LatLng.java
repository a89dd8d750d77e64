// Stand-in for the Maps SDK's latitude/longitude pair.
package com.google.android.gms.maps.model;

public final class LatLng {
    public final double r;
    public final double s;

    public LatLng(double latitude, double longitude) {
        r = latitude;
        s = longitude;
    }
}
