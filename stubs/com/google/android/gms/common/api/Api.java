// Stand-in for a Play services API: its client builder and key.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.ApiConnectionCallbacks;
import com.google.android.gms.common.internal.ClientSettings;

public final class Api {
    public final AbstractClientBuilder clientBuilder;
    public final Object clientKey;

    public Api(AbstractClientBuilder clientBuilder, Object clientKey) {
        this.clientBuilder = clientBuilder;
        this.clientKey = clientKey;
    }

    public static final class AbstractClientBuilder {
        /**
         * Arguments ignored; Play services gives each API its own builder subclass.
         */
        public Client buildClient(Context context, Looper looper, ClientSettings settings, Object options,
                ApiConnectionCallbacks callbacks, ApiConnectionCallbacks failed) {
            return new Client();
        }
    }

    // One API's client.
    public static final class Client {
    }
}
