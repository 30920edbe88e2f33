/*
 * Holds the analytics payloads for the travel tools: the currency-converter state, the
 * help-and-tips and visa-abroad states, and an action payload for the converter. Gson fills each
 * field from the key in its annotation and leaves absent keys null.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.models;

import com.norledex.analytics.models.generic.TrackActionAnalyticsData;
import com.norledex.analytics.models.generic.TrackStateAnalyticsData;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TravelToolsAnalyticsData implements Serializable {

    /**
     * landing and updateRates share the currency-converter key text and differ only by the state_
     * or action_ prefix, so each prefix must be kept when keys are copied.
     */
    @SerializedName("state_currency-converter")
    private TrackStateAnalyticsData landing;

    @SerializedName("state_help-and-tips")
    private TrackStateAnalyticsData helpAndTips;

    @SerializedName("state_visa-abroad")
    private TrackStateAnalyticsData whyUseVisaAbroad;

    @SerializedName("action_currency-converter")
    private TrackActionAnalyticsData updateRates;

    public TrackStateAnalyticsData getHelpAndTips() {
        return helpAndTips;
    }

    public TrackStateAnalyticsData getLanding() {
        return landing;
    }

    public TrackActionAnalyticsData getUpdateRates() {
        return updateRates;
    }

    public TrackStateAnalyticsData getWhyUseVisaAbroad() {
        return whyUseVisaAbroad;
    }

    public void setHelpAndTips(TrackStateAnalyticsData helpAndTips) {
        this.helpAndTips = helpAndTips;
    }

    public void setLanding(TrackStateAnalyticsData landing) {
        this.landing = landing;
    }

    public void setUpdateRates(TrackActionAnalyticsData updateRates) {
        this.updateRates = updateRates;
    }

    public void setWhyUseVisaAbroad(TrackStateAnalyticsData whyUseVisaAbroad) {
        this.whyUseVisaAbroad = whyUseVisaAbroad;
    }
}
