// Stand-in for the ads SDK's reward item.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public final class aq {
    public final String currency;
    public final int amount;

    public aq(String currency, int amount) {
        this.currency = currency;
        this.amount = amount;
    }

    public String c() throws RemoteException {
        return currency;
    }

    public int b() throws RemoteException {
        return amount;
    }
}
