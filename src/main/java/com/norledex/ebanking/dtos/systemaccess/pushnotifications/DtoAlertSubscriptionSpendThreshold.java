/*
 * Holds the default and maximum threshold amounts for one alert purpose code.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DtoAlertSubscriptionSpendThreshold implements DtoBase, Serializable
{
    /**
     * Relates to entries of DtoAlertSubscriptionSpendCategoriesAndPurposeCode only when the
     * alertPurposeCode values are equal.
     */
    @SerializedName("alertPurposeCode") private String alertPurposeCode;
    /**
     * Both amounts are BigDecimal, so compare them with compareTo, not equals: equals also
     * compares scale and treats 1000 and 1000.00 as different.
     */
    @SerializedName("thresholdDefault") private BigDecimal thresholdDefault;
    @SerializedName("thresholdMaximum") private BigDecimal thresholdMaximum;

    public String getAlertPurposeCode()
    {
        return alertPurposeCode;
    }

    public BigDecimal getThresholdDefault()
    {
        return thresholdDefault;
    }

    public BigDecimal getThresholdMaximum()
    {
        return thresholdMaximum;
    }

    public void setAlertPurposeCode(String alertPurposeCode)
    {
        this.alertPurposeCode = alertPurposeCode;
    }

    public void setThresholdDefault(BigDecimal thresholdDefault)
    {
        this.thresholdDefault = thresholdDefault;
    }

    public void setThresholdMaximum(BigDecimal thresholdMaximum)
    {
        this.thresholdMaximum = thresholdMaximum;
    }
}
