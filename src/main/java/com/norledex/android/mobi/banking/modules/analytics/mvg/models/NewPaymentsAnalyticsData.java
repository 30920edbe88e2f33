/*
 * Groups four screen-state descriptors for the new-payments flow: select payees, details,
 * verification and confirmation, each keyed by the JSON name in its annotation. Unlike the
 * getter-only classes beside it, this class has setters, so code can build or replace entries
 * without Gson.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class NewPaymentsAnalyticsData implements Serializable {

    @SerializedName("state_new-payments_verification")
    private TrackStateAnalyticsData verification;

    @SerializedName("state_new-payments_confirmation")
    private TrackStateAnalyticsData confirmation;

    @SerializedName("state_new-payments_details")
    private TrackStateAnalyticsData details;

    /**
     * The key is the plural select-payees, while the field and its accessors use the singular.
     */
    @SerializedName("state_new-payments_select-payees")
    private TrackStateAnalyticsData selectPayee;

    public TrackStateAnalyticsData getVerification() {
        return verification;
    }

    public TrackStateAnalyticsData getConfirmation() {
        return confirmation;
    }

    public TrackStateAnalyticsData getDetails() {
        return details;
    }

    public TrackStateAnalyticsData getSelectPayee() {
        return selectPayee;
    }

    /**
     * Setters overwrite without a null check; passing null clears the entry, and its getter then
     * returns null.
     */
    public void setConfirmation(TrackStateAnalyticsData confirmation) {
        this.confirmation = confirmation;
    }

    public void setDetails(TrackStateAnalyticsData details) {
        this.details = details;
    }

    public void setSelectPayee(TrackStateAnalyticsData selectPayee) {
        this.selectPayee = selectPayee;
    }

    public void setVerification(TrackStateAnalyticsData verification) {
        this.verification = verification;
    }
}
