// Stand-in for the Awareness location request.
package com.google.android.gms.internal.contextmanager;

import apiclient.LocationApiClient;

public final class g_2 {
    public g_2(LocationApiClient client) {
    }
}
