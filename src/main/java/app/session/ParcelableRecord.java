package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;

public final class ParcelableRecord extends u4.a_2 {

    public String appId;

    public String origin;

    public h5_2 value;

    public long creationTime;

    public boolean active;

    public String triggerEventName;

    /**
     * Final, like expiredTime and expiredEvent, so only a constructor sets it. triggerTimeout and
     * timedOutEvent stay writable.
     */
    public final s_2 timeToLive;

    public long triggerTimeout;

    public s_2 timedOutEvent;

    public final long expiredTime;

    public final s_2 expiredEvent;

    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new j4.d_2(24);

    /**
     * Copies references only, so value and the s_2 fields stay shared with other.
     */
    public ParcelableRecord(ParcelableRecord other) {
        Preconditions.checkNotNull(other);
        this.appId = other.appId;
        this.origin = other.origin;
        this.value = other.value;
        this.creationTime = other.creationTime;
        this.active = other.active;
        this.triggerEventName = other.triggerEventName;
        this.timeToLive = other.timeToLive;
        this.triggerTimeout = other.triggerTimeout;
        this.timedOutEvent = other.timedOutEvent;
        this.expiredTime = other.expiredTime;
        this.expiredEvent = other.expiredEvent;
    }

    public ParcelableRecord(String appId,
                            String origin,
                            h5_2 value,
                            long creationTime,
                            boolean active,
                            String triggerEventName,
                            s_2 timeToLive,
                            long triggerTimeout,
                            s_2 timedOutEvent,
                            long expiredTime,
                            s_2 expiredEvent
    ) {
        this.appId = appId;
        this.origin = origin;
        this.value = value;
        this.creationTime = creationTime;
        this.active = active;
        this.triggerEventName = triggerEventName;
        this.timeToLive = timeToLive;
        this.triggerTimeout = triggerTimeout;
        this.timedOutEvent = timedOutEvent;
        this.expiredTime = expiredTime;
        this.expiredEvent = expiredEvent;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Field ids 2 to 12 fix the parcel layout; the CREATOR's reader must use the same ids, so
        // none may be renumbered or reused. The value from k0 goes to A0 after the last field.
        int header = y7.b_2.k0(dest, 20293);
        y7.b_2.e0(dest, 2, this.appId);
        y7.b_2.e0(dest, 3, this.origin);
        y7.b_2.d0(dest, 4, this.value, flags);
        y7.b_2.c0(dest, 5, this.creationTime);
        y7.b_2.V(dest, 6, this.active);
        y7.b_2.e0(dest, 7, this.triggerEventName);
        y7.b_2.d0(dest, 8, this.timeToLive, flags);
        y7.b_2.c0(dest, 9, this.triggerTimeout);
        y7.b_2.d0(dest, 10, this.timedOutEvent, flags);
        y7.b_2.c0(dest, 11, this.expiredTime);
        y7.b_2.d0(dest, 12, this.expiredEvent, flags);
        y7.b_2.A0(dest, header);
    }
}
