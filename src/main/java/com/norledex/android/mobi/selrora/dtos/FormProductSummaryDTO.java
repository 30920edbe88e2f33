/*
 * Groups business, credit and deposit summaries parsed by Gson, and hands each one the parent's
 * data when it is read.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormProductSummaryDTO extends TemplateFormItemDTO {

    @SerializedName("businessInformation")
    private BusinessProductSummaryDTO businessInformation;

    @SerializedName("creditProducts")
    private CreditProductSummaryDTO creditProducts;

    @SerializedName("depositProducts")
    private DepositProductSummaryDTO depositProducts;

    /**
     * Pushes the current getData() into the child before returning it, so the child reflects data
     * set on the parent after parsing; each call repeats the setData call.
     */
    public BusinessProductSummaryDTO getBusinessInformation() {
        businessInformation.setData(getData());
        return businessInformation;
    }

    public CreditProductSummaryDTO getCreditProducts() {
        creditProducts.setData(getData());
        return creditProducts;
    }

    public DepositProductSummaryDTO getDepositProducts() {
        depositProducts.setData(getData());
        return depositProducts;
    }
}
