/*
 * A form item that adds one description string, read by Gson from the JSON key description.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormSpecialOfferDTO extends TemplateFormItemDTO {

    @SerializedName("description")
    private String description;

    public String getDescription() {
        return description;
    }
}
