/*
 * Carries the default and maximum threshold amounts for one alert purpose code as exact BigDecimal
 * values.
 */
package com.norledex.ebanking.models.systemaccess.pushnotifications;

import java.math.BigDecimal;

public class AlertSubscriptionSpendThreshold {

    public BigDecimal thresholdMaximum;
    public BigDecimal thresholdDefault;
    /**
     * Key that AlertSubscriptionSpendCategoryAndThreshold.getAlertCategoryThresholdByPurposeCode
     * matches to find this entry.
     */
    public String alertPurposeCode;

    public BigDecimal getThresholdMaximum() { return this.thresholdMaximum;}

    public BigDecimal getThresholdDefault(){ return this.thresholdDefault;}

    public String getAlertPurposeCode(){ return this.alertPurposeCode;}

    public void setAlertPurposeCode(String value){
        this.alertPurposeCode = value;
    }

    public void setThresholdDefault(BigDecimal value){
        this.thresholdDefault = value;
    }

    public void setThresholdMaximum(BigDecimal value){
        this.thresholdMaximum = value;
    }

}
