// Stand-in for the Play services parcel writer: each field is its id, its size, then its data.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcel;
import android.os.Parcelable;

public class SafeParcelWriter {
    // writes the header of field (or object) id; returns where its data starts
    public static int beginObjectHeader(Parcel p, int id) {
        // The id takes a whole int here; Play services packs it with a 0xFFFF size marker into one
        // int, so its SafeParcelReader cannot read this.
        p.writeInt(id);
        p.writeInt(0);
        return p.dataPosition();
    }

    // fills in the size of the header begun at start
    public static void finishObjectHeader(Parcel p, int start) {
        int end = p.dataPosition();
        p.setDataPosition(start - 4);
        p.writeInt(end - start);
        p.setDataPosition(end);
    }

    // a null string or parcelable is left out
    public static void writeString(Parcel p, int id, String s) {
        if (s != null) {
            int start = beginObjectHeader(p, id);
            p.writeString(s);
            finishObjectHeader(p, start);
        }
    }

    public static void writeParcelable(Parcel p, int id, Parcelable v, int flags) {
        if (v != null) {
            int start = beginObjectHeader(p, id);
            v.writeToParcel(p, flags);
            finishObjectHeader(p, start);
        }
    }

    public static void writeLong(Parcel p, int id, long v) {
        int start = beginObjectHeader(p, id);
        p.writeLong(v);
        finishObjectHeader(p, start);
    }

    public static void writeBoolean(Parcel p, int id, boolean v) {
        int start = beginObjectHeader(p, id);
        p.writeInt(v ? 1 : 0);
        finishObjectHeader(p, start);
    }
}
