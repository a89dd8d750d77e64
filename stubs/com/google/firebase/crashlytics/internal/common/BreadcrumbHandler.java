// Stand-in for the crash reporter's analytics-event handler.
package com.google.firebase.crashlytics.internal.common;

public class BreadcrumbHandler {
    public CrashlyticsCore core = new CrashlyticsCore();
}
