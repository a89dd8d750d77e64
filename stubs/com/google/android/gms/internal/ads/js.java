// Stand-in for the ads SDK's background executors.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class js {
    public static final Executor a = Executors.newCachedThreadPool(), b = a;
}
