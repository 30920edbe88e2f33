/*
 * Holds plain employer and business name strings; FormEmploymentInputDTO builds one from the
 * labels of its two name items, and as a form item itself it can sit where other
 * TemplateFormItemDTO values go.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormEmploymentNameDTO extends TemplateFormItemDTO {

    @SerializedName("employerName")
    private String employerName;

    @SerializedName("businessName")
    private String businessName;


    public String getBusinessName() {
        return businessName;
    }

    public String getEmployerName() {
        return employerName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public void setEmployerName(String employerName) {
        this.employerName = employerName;
    }
}
