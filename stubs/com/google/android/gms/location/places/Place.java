// Stand-in for the Places SDK's place.
package com.google.android.gms.location.places;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

/**
 * Fewer getters than the SDK's Place.
 */
public interface Place {
    int getPriceLevel();

    float getRating();

    Uri getWebsiteUri();

    CharSequence getPhoneNumber();

    CharSequence getName();

    String getId();

    CharSequence getAddress();

    LatLng getLatLng();
}
