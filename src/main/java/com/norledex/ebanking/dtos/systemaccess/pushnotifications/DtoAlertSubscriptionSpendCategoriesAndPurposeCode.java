/*
 * Ties a list of spend-category groups to one alert purpose code; each instance is one entry of
 * the alertCategories array in DtoAlertSubscriptionSpendThresholdsAndCategories.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlertSubscriptionSpendCategoriesAndPurposeCode implements DtoBase, Serializable
{
    /**
     * DtoAlertSubscriptionSpendThreshold has the same alertPurposeCode key, and
     * DtoAlertSubscription has a purposeCode; nothing here checks that these values correspond.
     */
    @SerializedName("alertPurposeCode") private String alertPurposeCode;
    @SerializedName("categories") private DtoAlertSubscriptionSpendCategories[] categories;

    public String getAlertPurposeCode()
    {
        return alertPurposeCode;
    }

    public DtoAlertSubscriptionSpendCategories[] getCategories()
    {
        return categories;
    }

    public void setAlertPurposeCode(String alertPurposeCode)
    {
        this.alertPurposeCode = alertPurposeCode;
    }

    public void setCategories(DtoAlertSubscriptionSpendCategories[] categories)
    {
        this.categories = categories;
    }
}
