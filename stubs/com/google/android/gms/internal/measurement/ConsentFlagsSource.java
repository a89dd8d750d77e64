// Stand-in for the supplier of the measurement consent flag group.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public class ConsentFlagsSource {
    public static Supplier supplier = ConsentFlags::new;
}
