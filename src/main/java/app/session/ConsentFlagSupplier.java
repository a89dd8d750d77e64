package app.session;

import com.google.android.gms.internal.measurement.ca;
import com.google.android.gms.internal.measurement.ea_2;

/**
 * A {@link y1_2} that supplies the current value of the {@code ea_2.e} flag.
 */
public final class ConsentFlagSupplier implements y1_2 {
    public static final ConsentFlagSupplier INSTANCE = new ConsentFlagSupplier();

    /**
     * Reads ea_2.e afresh on each call. getClass() throws if ca.s yields null, so the flag is
     * never read then.
     */
    @Override
    public final Object a() {
        ((ea_2) ca.s.get()).getClass();
        return (Boolean) ea_2.e.a();
    }
}
