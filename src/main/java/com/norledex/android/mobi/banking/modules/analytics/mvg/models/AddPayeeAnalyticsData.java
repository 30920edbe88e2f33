/*
 * Carries the tracking payloads for the add-payee search, details, verification and confirmation
 * screens. Gson fills each private field from the JSON key in its @SerializedName, so the key
 * strings, not the field names, decide what loads. A key absent from the JSON leaves its field
 * null, and the getter returns that null. Java serialization also needs TrackStateAnalyticsData to
 * be Serializable whenever a field is set.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AddPayeeAnalyticsData implements Serializable {

    /**
     * The key says payments rather than payees; it must match the JSON character for character.
     */
    @SerializedName("state_add-payments_search")
    private TrackStateAnalyticsData searchPayee;

    @SerializedName("state_add-payments_confirmation")
    private TrackStateAnalyticsData confirmation;

    @SerializedName("state_add-payments_details")
    private TrackStateAnalyticsData details;

    @SerializedName("state_add-payments_verification")
    private TrackStateAnalyticsData verification;

    public TrackStateAnalyticsData getConfirmation() {
        return confirmation;
    }

    public TrackStateAnalyticsData getDetails() {
        return details;
    }

    public TrackStateAnalyticsData getSearchPayee() {
        return searchPayee;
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

    public void setSearchPayee(TrackStateAnalyticsData searchPayee) {
        this.searchPayee = searchPayee;
    }

    public void setVerification(TrackStateAnalyticsData verification) {
        this.verification = verification;
    }
}
