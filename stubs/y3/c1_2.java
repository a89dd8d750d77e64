// Stand-in for the ads SDK's remote service.
package y3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.sl;

public final class c1_2 {
    // The last request configuration sent.
    public u2_2 config;

    public void v1(i2_2 listener) throws RemoteException {
    }

    public void C0(sl adapterCreator) throws RemoteException {
    }

    public void N2(u2_2 config) throws RemoteException {
        this.config = config;
    }
}
