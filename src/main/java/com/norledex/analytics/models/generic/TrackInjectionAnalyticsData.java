/*
 * Carries a smaller analytics payload with only currency and interaction sub-objects, mapped by
 * Gson to keys of those names. Both start null and change only through the setters, which store
 * the given references unchanged.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TrackInjectionAnalyticsData implements Serializable {

    @SerializedName("currency")
    private CurrencyAnalyticsData currency;

    @SerializedName("interaction")
    private InteractionAnalyticsData interactionAnalyticsData;

    public CurrencyAnalyticsData getCurrency() {
        return currency;
    }

    public InteractionAnalyticsData getInteractionAnalyticsData() {
        return interactionAnalyticsData;
    }

    public void setCurrency(CurrencyAnalyticsData currency) {
        this.currency = currency;
    }

    public void setInteractionAnalyticsData(InteractionAnalyticsData interactionAnalyticsData) {
        this.interactionAnalyticsData = interactionAnalyticsData;
    }

}
