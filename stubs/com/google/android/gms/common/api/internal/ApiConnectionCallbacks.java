// Stand-in for Play services' per-API connection callbacks.
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

public final class ApiConnectionCallbacks {
    public ApiConnectionCallbacks(Api api, boolean optional) {
    }
}
