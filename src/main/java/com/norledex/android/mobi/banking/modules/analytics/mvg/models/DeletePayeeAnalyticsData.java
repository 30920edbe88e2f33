/*
 * Carries the tracking payloads for removing a payee: the details, verification and confirmation
 * screen states. Gson maps each from its @SerializedName key, and a getter returns null for a key
 * absent from the JSON.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DeletePayeeAnalyticsData implements Serializable {

    @SerializedName("state_remove-payments_confirmation")
    private TrackStateAnalyticsData confirmation;

    /**
     * The details key follows the payees edit naming instead of the remove-payments prefix used by
     * the other two keys, so it has to be kept as is.
     */
    @SerializedName("state_payees_edit_details")
    private TrackStateAnalyticsData details;

    @SerializedName("state_remove-payments_verification")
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
