// Stand-in for the Play services parcelable base.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public abstract class AbstractSafeParcelable implements Parcelable {
    public int describeContents() {
        return 0;
    }
}
