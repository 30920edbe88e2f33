package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * Form item holding a protection limit and plan for a product summary
 */

public class ProductSummaryProtectionDTO extends TemplateFormItemDTO {

    /**
     * Nested form items for the protection limit and its plan, filled by Gson from the "limit" and
     * "plan" keys.
     */
    @SerializedName("limit")
    private TemplateFormItemDTO limit;

    @SerializedName("plan")
    private FormMoreInfoDTO plan;

    public TemplateFormItemDTO getLimit() {
        return limit;
    }


    public FormMoreInfoDTO getPlan() {
        return plan;
    }
}
