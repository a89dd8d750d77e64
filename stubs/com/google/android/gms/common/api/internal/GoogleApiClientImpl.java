// Stand-in for Play services' API client: connects when a network is up.
package com.google.android.gms.common.api.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import api.ConnectionFailedListener;
import api.ConnectionListener;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.signin.SignInClientBuilder;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.Lock;

public final class GoogleApiClientImpl extends GoogleApiClient {
    private final Looper looper;
    private final List listeners;
    private final List failedListeners;

    public GoogleApiClientImpl(Context context, Lock lock, Looper looper, ClientSettings settings,
            GoogleApiAvailability availability, SignInClientBuilder builder,
            Map optional, List listeners, List failedListeners, Map clients, int clientId, int signInMode, List apiCallbacks) {
        super(context);
        this.looper = looper;
        this.listeners = listeners;
        this.failedListeners = failedListeners;
    }

    // No client here needs sign-in: 3 is the no-sign-in mode.
    public static int selectSignInMode(Collection clients, boolean useDefaultAccount) {
        return 3;
    }

    public void registerConnectionCallbacks(ConnectionListener listener) {
        // No immediate onConnected when already connected, unlike Play services.
        listeners.add(listener);
    }

    public void connect() {
        // The network is checked once per connect call; Play services connects to its on-device
        // service without needing one.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean up = network != null && network.isConnected();
        new Handler(looper).post(() -> {
            if (up) {
                for (Object l : listeners) {
                    ((ConnectionListener) l).onConnected(null);
                }
            } else {
                // 7 is the network error code.
                for (Object l : failedListeners) {
                    ((ConnectionFailedListener) l).onConnectionFailed(new Status(7));
                }
            }
        });
    }
}
