/*
 * Currency section with a single string, the source currency, written under the JSON key "from".
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CurrencyAnalyticsData implements Serializable {
    @SerializedName("from")
    private String currencyFrom;

    public String getCurrencyFrom() {
        return this.currencyFrom;
    }

    public void setCurrencyFrom(String currencyFrom) {
        this.currencyFrom = currencyFrom;
    }
}
