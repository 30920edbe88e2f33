/*
 * Serializable model that Gson fills with state analytics for two screens: the
 * upcoming-transactions landing screen and the add-transaction screen. Either field stays null
 * when its key is missing from the JSON.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.google.gson.annotations.SerializedName;

import com.norledex.analytics.models.generic.TrackStateAnalyticsData;

import java.io.Serializable;

public class UpcomingTransactionAnalyticsData implements Serializable {

    public TrackStateAnalyticsData getLanding() {
        return landing;
    }

    public void setLanding(TrackStateAnalyticsData landing) {
        this.landing = landing;
    }

    /**
     * The field is declared after its accessors, but Gson binds it by this key, not by where it is
     * declared or what it is named.
     */
    @SerializedName(value = "state_upcoming_transactions")
    private TrackStateAnalyticsData landing;

    public TrackStateAnalyticsData getAddTransaction() {
        return addTransaction;
    }

    public void setAddTransaction(TrackStateAnalyticsData addTransaction) {
        this.addTransaction = addTransaction;
    }

    @SerializedName(value = "state_add_transactions")
    private TrackStateAnalyticsData addTransaction;



}
