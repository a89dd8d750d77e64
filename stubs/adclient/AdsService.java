// Stand-in for the ads SDK's remote service.
package adclient;

import android.os.RemoteException;

public final class AdsService {
    // The last request configuration sent.
    public ConfigParcel config;

    public void addInitListener(ServiceInitListener listener) throws RemoteException {
    }

    public void setAdapterCreator(AdapterCreator adapterCreator) throws RemoteException {
    }

    public void setRequestConfiguration(ConfigParcel config) throws RemoteException {
        this.config = config;
    }
}
