/*
 * Groups the category values offered for one category type, as Gson decodes them.
 */
package com.norledex.ebanking.dtos.systemaccess.pushnotifications;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoAlertSubscriptionSpendCategories implements DtoBase, Serializable
{
    /**
     * Decoded as an int, unlike the string categoryType on a selected category, so a non-numeric
     * JSON value fails decoding and a missing key reads as 0.
     */
    @SerializedName("categoryTypeCode") private int categoryTypeCode;
    @SerializedName("categoryValues") private DtoAlertSubscriptionSpendCategoryValue[] categoryValues;

    public int getCategoryTypeCode()
    {
        return categoryTypeCode;
    }

    public DtoAlertSubscriptionSpendCategoryValue[] getCategoryValues()
    {
        return categoryValues;
    }

    public void setCategoryTypeCode(int categoryTypeCode)
    {
        this.categoryTypeCode = categoryTypeCode;
    }

    public void setCategoryValues(DtoAlertSubscriptionSpendCategoryValue[] categoryValues)
    {
        this.categoryValues = categoryValues;
    }
}
