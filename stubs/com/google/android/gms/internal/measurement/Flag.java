// Stand-in for a measurement feature flag; v is its current value.
package com.google.android.gms.internal.measurement;

public class Flag {
    public volatile Object v;

    public Flag(Object v) {
        this.v = v;
    }

    public Object a() {
        return v;
    }
}
