// Stand-in for the measurement user-property parcel.
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class UserPropertyParcel extends AbstractSafeParcelable {
    public final String name;
    public final long value;

    public UserPropertyParcel(String name, long value) {
        this.name = name;
        this.value = value;
    }

    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeLong(value);
    }

    public static final Parcelable.Creator<UserPropertyParcel> CREATOR =
            new Parcelable.Creator<UserPropertyParcel>() {
        public UserPropertyParcel createFromParcel(Parcel p) {
            return new UserPropertyParcel(p.readString(), p.readLong());
        }

        public UserPropertyParcel[] newArray(int n) {
            return new UserPropertyParcel[n];
        }
    };
}
