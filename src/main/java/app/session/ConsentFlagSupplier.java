package app.session;

import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca;
import com.google.android.gms.internal.measurement.ea_2;

import java.util.List;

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
        // reading the field makes sure u_2 is initialised first
        List flags = u_2.a;
        ((ea_2) (ba_2) ca.s.get()).getClass();
        return Boolean.valueOf(((Boolean) ea_2.e.a()).booleanValue());
    }
}
