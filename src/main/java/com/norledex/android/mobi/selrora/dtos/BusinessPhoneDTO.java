/*
 * Extends the base form item with an extension sub-item and placeholder text, and both can be set
 * after Gson fills them from JSON.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class BusinessPhoneDTO extends TemplateFormItemDTO {

    @SerializedName("extension")
    private TemplateFormItemDTO extension;

    /**
     * The JSON key is lowercase "placeholder" while the field is camel-cased; the annotation keeps
     * the two linked.
     */
    @SerializedName("placeholder")
    private String placeHolder;

    public TemplateFormItemDTO getExtension() {
        return extension;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setExtension(TemplateFormItemDTO extension) {
        this.extension = extension;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }
}
