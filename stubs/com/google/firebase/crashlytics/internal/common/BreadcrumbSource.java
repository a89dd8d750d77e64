// Stand-in for the analytics event-listener interface of the crash reporter.
package com.google.firebase.crashlytics.internal.common;

import android.os.Bundle;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);

    void onEvent(Bundle bundle, String name);
}
