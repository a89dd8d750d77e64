package app.session;

import com.google.android.gms.internal.measurement.ConsentFlags;
import com.google.android.gms.internal.measurement.ConsentFlagsSource;

import java.util.function.Supplier;

/**
 * A {@link Supplier} that supplies the current value of the {@code ConsentFlags.FLAG} flag.
 */
public final class ConsentFlagSupplier implements Supplier {
    public static final ConsentFlagSupplier INSTANCE = new ConsentFlagSupplier();

    /**
     * Reads ConsentFlags.FLAG afresh on each call. getClass() throws if ConsentFlagsSource.supplier
     * yields null, so the flag is never read then.
     */
    @Override
    public final Object get() {
        ((ConsentFlags) ConsentFlagsSource.supplier.get()).getClass();
        return ((Boolean) ConsentFlags.FLAG.get()).booleanValue();
    }
}
