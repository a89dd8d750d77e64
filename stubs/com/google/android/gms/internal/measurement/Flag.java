// Stand-in for a measurement feature flag; value is its current value.
package com.google.android.gms.internal.measurement;

public class Flag {
    public volatile Object value;

    public Flag(Object value) {
        this.value = value;
    }

    public Object get() {
        return value;
    }
}
