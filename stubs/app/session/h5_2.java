// Stand-in for the measurement user-property parcel.
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class h5_2 extends AbstractSafeParcelable {
    public final String name;
    public final long value;

    public h5_2(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeLong(value);
    }

    public static final Parcelable.Creator<h5_2> CREATOR = new Parcelable.Creator<h5_2>() {
        public h5_2 createFromParcel(Parcel p) {
            return new h5_2(p.readString(), p.readLong());
        }

        public h5_2[] newArray(int n) {
            return new h5_2[n];
        }
    };
}
