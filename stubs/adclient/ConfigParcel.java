// Stand-in for the ads SDK's request configuration parcel.
package adclient;

import com.google.android.gms.ads.RequestConfiguration;

public final class ConfigParcel {
    public final RequestConfiguration config;

    public ConfigParcel(RequestConfiguration config) {
        this.config = config;
    }
}
