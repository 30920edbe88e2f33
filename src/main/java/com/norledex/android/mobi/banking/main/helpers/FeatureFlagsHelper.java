/*
 * Static accessors over the feature flags held by the current banking session, read fresh on each
 * call. getFeaturesDisabled returns a new empty list when the flags or their list are missing, and
 * isFeatureFlagsDownloaded only reports whether flags are present.
 */
package com.norledex.android.mobi.banking.main.helpers;

import com.norledex.aem.models.featureflags.FeatureFlags;
import com.norledex.android.mobi.banking.integration.BANKING;

import java.util.ArrayList;

/**
 * Static Helper methods for retrieving feature flags
 *
 */
public class FeatureFlagsHelper {

    public static ArrayList<String> getFeaturesDisabled() {
        ArrayList<String> featuresDisabled = new ArrayList<>();
        FeatureFlags featureFlags = BANKING.getSessionInfo().getFeatureFlags();
        if (featureFlags != null && featureFlags.getFeaturesDisabled() != null) {
            featuresDisabled = featureFlags.getFeaturesDisabled();
        }
        return featuresDisabled;
    }

    public static boolean isFeatureFlagsDownloaded() {
        return BANKING.getSessionInfo().getFeatureFlags() != null;
    }
}
