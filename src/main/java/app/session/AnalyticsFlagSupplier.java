package app.session;

import com.google.android.gms.internal.measurement.AnalyticsFlags;
import com.google.android.gms.internal.measurement.AnalyticsFlagsSource;

import java.util.function.Supplier;

/**
 * A {@link Supplier} that supplies the current value of the {@code AnalyticsFlags.FLAG} flag.
 */
public final class AnalyticsFlagSupplier implements Supplier {
    public static final AnalyticsFlagSupplier INSTANCE = new AnalyticsFlagSupplier();

    /**
     * Reads AnalyticsFlags.FLAG afresh on each call. getClass() throws if
     * AnalyticsFlagsSource.supplier yields null, so the flag is never read then.
     */
    @Override
    public final Object get() {
        ((AnalyticsFlags) AnalyticsFlagsSource.supplier.get()).getClass();
        return ((Boolean) AnalyticsFlags.FLAG.get()).booleanValue();
    }
}
