// Stand-in for the ads SDK's request configuration.
package com.google.android.gms.ads;

import java.util.List;

import adconfig.ConfigMode;

public final class RequestConfiguration {
    public final int tagForChildDirectedTreatment, tagForUnderAgeOfConsent;

    /**
     * Drops rating and test ids, which the SDK keeps.
     */
    public RequestConfiguration(int tagForChildDirectedTreatment, int tagForUnderAgeOfConsent, String maxAdContentRating,
            List testDeviceIds, ConfigMode mode) {
        this.tagForChildDirectedTreatment = tagForChildDirectedTreatment;
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }
}
