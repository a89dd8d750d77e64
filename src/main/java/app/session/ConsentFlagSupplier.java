package app.session;

import com.google.android.gms.internal.measurement.ca;
import com.google.android.gms.internal.measurement.ea_2;

import java.util.function.Supplier;

/**
 * A {@link Supplier} that supplies the current value of the {@code ea_2.e} flag.
 */
public final class ConsentFlagSupplier implements Supplier {
    public static final ConsentFlagSupplier INSTANCE = new ConsentFlagSupplier();

    /**
     * Reads ea_2.e afresh on each call. getClass() throws if ca.s yields null, so the flag is
     * never read then.
     */
    @Override
    public final Object get() {
        ((ea_2) ca.s.get()).getClass();
        return (Boolean) ea_2.e.a();
    }
}
