/*
 * Holds eleven values: an app id, an origin, a UserPropertyParcel value, three long times, an
 * active flag, a trigger event name and three EventParcel events. writeToParcel writes them into a
 * Parcel in safe-parcel form, and CREATOR, built with 24, reads them back. Both constructors fill
 * every field, one from explicit arguments and one by copying another record.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class ParcelableRecord extends AbstractSafeParcelable {

    public String appId;

    public String origin;

    /**
     * value and the three EventParcel fields go into the parcel as nested Parcelables through
     * writeParcelable.
     */
    public UserPropertyParcel value;

    public long creationTime;

    public boolean active;

    public String triggerEventName;

    /**
     * timeToLive, expiredTime and expiredEvent are final, so only a constructor can set them;
     * callers may reassign the other fields at any time.
     */
    public final EventParcel timeToLive;

    public long triggerTimeout;

    public EventParcel timedOutEvent;

    public final long expiredTime;

    public final EventParcel expiredEvent;

    /**
     * Android looks up a static field with exactly this name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ParcelableRecord> CREATOR = new ParcelableRecordCreator(24);

    /**
     * Copies references only, so value and the event fields stay shared with other.
     */
    public ParcelableRecord(ParcelableRecord other) {
        // A null other throws NullPointerException here, before any field is copied.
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

    /**
     * Arguments come in the same order as field ids 2 to 12 in writeToParcel, and each is stored
     * without checks.
     */
    public ParcelableRecord(String appId,
                            String origin,
                            UserPropertyParcel value,
                            long creationTime,
                            boolean active,
                            String triggerEventName,
                            EventParcel timeToLive,
                            long triggerTimeout,
                            EventParcel timedOutEvent,
                            long expiredTime,
                            EventParcel expiredEvent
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
        // none may be renumbered or reused. The value from beginObjectHeader goes to
        // finishObjectHeader after the last field.
        int header = SafeParcelWriter.beginObjectHeader(dest, 20293);
        SafeParcelWriter.writeString(dest, 2, this.appId);
        SafeParcelWriter.writeString(dest, 3, this.origin);
        SafeParcelWriter.writeParcelable(dest, 4, this.value, flags);
        SafeParcelWriter.writeLong(dest, 5, this.creationTime);
        SafeParcelWriter.writeBoolean(dest, 6, this.active);
        SafeParcelWriter.writeString(dest, 7, this.triggerEventName);
        SafeParcelWriter.writeParcelable(dest, 8, this.timeToLive, flags);
        SafeParcelWriter.writeLong(dest, 9, this.triggerTimeout);
        SafeParcelWriter.writeParcelable(dest, 10, this.timedOutEvent, flags);
        SafeParcelWriter.writeLong(dest, 11, this.expiredTime);
        SafeParcelWriter.writeParcelable(dest, 12, this.expiredEvent, flags);
        SafeParcelWriter.finishObjectHeader(dest, header);
    }
}
