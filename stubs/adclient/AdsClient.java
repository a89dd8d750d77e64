// Stand-in for the ads SDK's process-wide client.
package adclient;

import android.content.Context;

import java.util.ArrayList;

import adconfig.ConfigMode;
import com.google.android.gms.ads.RequestConfiguration;

public final class AdsClient {
    private static final AdsClient instance = new AdsClient();

    // lock guards initializing, initialized and listeners; startLock guards the startup.
    public final Object lock = new Object(), startLock = new Object();
    public boolean initializing, initialized;
    public final ArrayList listeners = new ArrayList();
    public AdsService service;
    public RequestConfiguration requestConfiguration = new RequestConfiguration(-1, -1, null, new ArrayList(),
            ConfigMode.DEFAULT);

    public static AdsClient getInstance() {
        return instance;
    }

    public void ensureService(Context context) {
        service = new AdsService();
    }

    public void initialize(Context context) {
        synchronized (lock) {
            initialized = true;
            initializing = false;
            for (Object listener : listeners) {
                ((InitListener) listener).onInitializationComplete();
            }
            listeners.clear();
        }
    }
}
