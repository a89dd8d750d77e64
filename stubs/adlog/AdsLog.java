// Stand-in for the ads SDK's log holder.
package adlog;

import com.google.android.gms.internal.ads.xj0;

public final class AdsLog {
    public static final xj0 logger = new xj0();
}
