/*
 * Adds three strings that Gson reads to the base form item: a header for joint applicants, a
 * header for a single applicant, and a products title. Nothing in this class picks which header
 * applies.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ConfirmationOSABBodyDTO extends TemplateFormItemDTO implements Serializable {

    @SerializedName("headerJointApplicant")
    private String headerJointApplicant;

    @SerializedName("headerSingleApplicant")
    private String headerSingleApplicant;

    @SerializedName("productsTitle")
    private String productsTitle;

    public String getHeaderJointApplicant() {
        return headerJointApplicant;
    }

    public String getHeaderSingleApplicant() {
        return headerSingleApplicant;
    }

    public String getProductsTitle() {
        return productsTitle;
    }
}
