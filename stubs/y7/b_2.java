// Stand-in for the Play services parcel writer: each field is its id, its size, then its data.
package y7;

import android.os.Parcel;
import android.os.Parcelable;

public class b_2 {
    // writes the header of field (or object) id; returns where its data starts
    public static int k0(Parcel p, int id) {
        p.writeInt(id);
        p.writeInt(0);
        return p.dataPosition();
    }

    // fills in the size of the header begun at start
    public static void A0(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    // a null string or parcelable is left out
    public static void e0(Parcel p, int id, String s) {
        if (s != null) {
            int start = k0(p, id);
            p.writeString(s);
            A0(p, start);
        }
    }

    public static void d0(Parcel p, int id, Parcelable v, int flags) {
        if (v != null) {
            int start = k0(p, id);
            v.writeToParcel(p, flags);
            A0(p, start);
        }
    }

    public static void c0(Parcel p, int id, long v) {
        int start = k0(p, id);
        p.writeLong(v);
        A0(p, start);
    }

    public static void V(Parcel p, int id, boolean v) {
        int start = k0(p, id);
        p.writeInt(v ? 1 : 0);
        A0(p, start);
    }
}
