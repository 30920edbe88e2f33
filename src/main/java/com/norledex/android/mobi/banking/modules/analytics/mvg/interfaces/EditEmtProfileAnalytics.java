/*
 * Records the details and confirmation states of editing an Emt profile.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces;

public interface EditEmtProfileAnalytics {
    void trackEditEmtProfileDetailsState();

    void trackEditEmtProfileConfirmationState();
}
