/*
 * A response that groups, by alert purpose code, the spend categories that can be chosen and the
 * threshold limits. The two arrays are independent: nothing here matches their order or length,
 * and their entries relate only through alertPurposeCode values.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlertSubscriptionSpendThresholdsAndCategories implements DtoBase, Serializable
{
    /**
     * Each array stays null when its key is missing from the JSON.
     */
    @SerializedName("alertCategories") private DtoAlertSubscriptionSpendCategoriesAndPurposeCode[] alertCategories;
    @SerializedName("alertThresholds") private DtoAlertSubscriptionSpendThreshold[] alertThresholds;

    public DtoAlertSubscriptionSpendCategoriesAndPurposeCode[] getAlertCategories()
    {
        return alertCategories;
    }

    public DtoAlertSubscriptionSpendThreshold[] getAlertThresholds()
    {
        return alertThresholds;
    }

    public void setAlertCategories(DtoAlertSubscriptionSpendCategoriesAndPurposeCode[] alertCategories)
    {
        this.alertCategories = alertCategories;
    }

    public void setAlertThresholds(DtoAlertSubscriptionSpendThreshold[] alertThresholds)
    {
        this.alertThresholds = alertThresholds;
    }
}
