// Stand-in for the ads SDK's logger.
package com.google.android.gms.internal.ads;

public final class xj0 {
}
