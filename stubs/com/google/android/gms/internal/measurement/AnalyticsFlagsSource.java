// Stand-in for the supplier of the measurement analytics flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public class AnalyticsFlagsSource {
    public static Supplier supplier = AnalyticsFlags::new;
}
