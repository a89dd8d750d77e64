// Stand-in for the Awareness API entry.
package com.google.android.gms.awareness;

import com.google.android.gms.common.api.Api;

public final class Awareness {
    public static final Api API = new Api(new Api.AbstractClientBuilder(), "awareness");
}
