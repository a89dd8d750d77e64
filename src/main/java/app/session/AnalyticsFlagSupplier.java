package app.session;

import com.google.android.gms.internal.measurement.oa;
import com.google.android.gms.internal.measurement.qa;

import java.util.function.Supplier;

/**
 * A {@link Supplier} that supplies the current value of the {@code qa.b} flag.
 */
public final class AnalyticsFlagSupplier implements Supplier {
    public static final AnalyticsFlagSupplier INSTANCE = new AnalyticsFlagSupplier();

    /**
     * Reads qa.b afresh on each call. getClass() throws if oa.s yields null, so the flag is never
     * read then.
     */
    @Override
    public final Object get() {
        ((qa) oa.s.get()).getClass();
        return (Boolean) qa.b.a();
    }
}
