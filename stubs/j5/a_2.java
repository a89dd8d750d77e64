// Stand-in for the Places SDK's place.
package j5;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

public interface a_2 {
    int a(); // price level

    float b(); // rating

    Uri c(); // website

    CharSequence d(); // phone number

    CharSequence e(); // name

    String f(); // id

    CharSequence g(); // address

    LatLng h();
}
