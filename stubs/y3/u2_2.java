// Stand-in for the ads SDK's request configuration parcel.
package y3;

import com.google.android.gms.ads.RequestConfiguration;

public final class u2_2 {
    public final RequestConfiguration config;

    public u2_2(RequestConfiguration config) {
        this.config = config;
    }
}
