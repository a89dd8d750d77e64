// Stand-in for the measurement event parcel.
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public class EventParcel extends AbstractSafeParcelable {
    public final String name;
    public final long time;

    public EventParcel(String name, long time) {
        this.name = name;
        this.time = time;
    }

    public void writeToParcel(Parcel p, int flags) {
        p.writeString(name);
        p.writeLong(time);
    }

    public static final Parcelable.Creator<EventParcel> CREATOR =
            new Parcelable.Creator<EventParcel>() {
        public EventParcel createFromParcel(Parcel p) {
            return new EventParcel(p.readString(), p.readLong());
        }

        public EventParcel[] newArray(int n) {
            return new EventParcel[n];
        }
    };
}
