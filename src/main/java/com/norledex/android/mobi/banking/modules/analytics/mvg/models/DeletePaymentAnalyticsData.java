/*
 * Carries the details, verification and confirmation screen states for deleting a payment, each
 * filled by Gson from its @SerializedName key. A key missing from the JSON leaves its field, and
 * the getter's result, null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeletePaymentAnalyticsData implements Serializable {

    @SerializedName("state_delete-payments_confirmation")
    private TrackStateAnalyticsData confirmation;

    /**
     * Unlike the other two keys this one has no delete- prefix; changing it to match them would
     * stop the details payload from loading.
     */
    @SerializedName("state_payments_details")
    private TrackStateAnalyticsData details;

    @SerializedName("state_delete-payments_verification")
    private TrackStateAnalyticsData verification;

    public TrackStateAnalyticsData getConfirmation() {
        return confirmation;
    }

    public TrackStateAnalyticsData getDetails() {
        return details;
    }

    public TrackStateAnalyticsData getVerification() {
        return verification;
    }

    public void setConfirmation(TrackStateAnalyticsData confirmation) {
        this.confirmation = confirmation;
    }

    public void setDetails(TrackStateAnalyticsData details) {
        this.details = details;
    }

    public void setVerification(TrackStateAnalyticsData verification) {
        this.verification = verification;
    }
}
