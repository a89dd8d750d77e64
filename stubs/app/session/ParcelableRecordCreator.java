// Stand-in for the Play services parcel reader; kind 24 reads a ParcelableRecord by field id.
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRecordCreator implements Parcelable.Creator {
    // only kind 24 is used
    public ParcelableRecordCreator(int kind) {
    }

    public Object createFromParcel(Parcel p) {
        p.readInt();
        int end = p.readInt() + p.dataPosition();
        String appId = null, origin = null, trigger = null;
        UserPropertyParcel value = null;
        EventParcel ttl = null, timedOut = null, expired = null;
        long created = 0, timeout = 0, expiredTime = 0;
        boolean active = false;
        while (p.dataPosition() < end) {
            int id = p.readInt();
            int next = p.readInt() + p.dataPosition();
            switch (id) {
                case 2: appId = p.readString(); break;
                case 3: origin = p.readString(); break;
                case 4: value = UserPropertyParcel.CREATOR.createFromParcel(p); break;
                case 5: created = p.readLong(); break;
                case 6: active = p.readInt() != 0; break;
                case 7: trigger = p.readString(); break;
                case 8: ttl = EventParcel.CREATOR.createFromParcel(p); break;
                case 9: timeout = p.readLong(); break;
                case 10: timedOut = EventParcel.CREATOR.createFromParcel(p); break;
                case 11: expiredTime = p.readLong(); break;
                case 12: expired = EventParcel.CREATOR.createFromParcel(p); break;
            }
            // unknown ids are skipped
            p.setDataPosition(next);
        }
        return new ParcelableRecord(appId, origin, value, created, active, trigger, ttl, timeout,
                timedOut, expiredTime, expired);
    }

    public Object[] newArray(int n) {
        return new ParcelableRecord[n];
    }
}
