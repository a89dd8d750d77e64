// Stand-in for Play services' API client; the location is the device's last known one.
package apiclient;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.contextmanager.g_2;
import com.google.android.gms.internal.contextmanager.i_2;
import com.google.android.gms.internal.contextmanager.l_2;
import com.google.android.gms.internal.contextmanager.r_2;

public abstract class LocationApiClient {
    protected final Context context;

    protected LocationApiClient(Context context) {
        this.context = context;
    }

    public r_2 execute(g_2 request) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        for (String provider : new String[] {"gps", "network", "fused"}) {
            if (location == null) {
                location = manager.getLastKnownLocation(provider);
            }
        }
        // 13 is the generic error code: no provider knows a location.
        return new r_2(new i_2(location == null ? new Status(13) : Status.w, new l_2(location)));
    }
}
