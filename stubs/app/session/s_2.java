// Stand-in for the measurement event parcel.
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class s_2 extends AbstractSafeParcelable {
    public final String name;
    public final long time;

    public s_2(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeLong(time);
    }

    public static final Parcelable.Creator<s_2> CREATOR = new Parcelable.Creator<s_2>() {
        public s_2 createFromParcel(Parcel p) {
            return new s_2(p.readString(), p.readLong());
        }

        public s_2[] newArray(int n) {
            return new s_2[n];
        }
    };
}
