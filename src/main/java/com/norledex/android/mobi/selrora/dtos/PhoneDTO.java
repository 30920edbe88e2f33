/*
 * Form item for a phone number field that adds a tooltip object, placeholder, field hint and
 * instructions read from JSON. It also holds a PhoneType with no mapping annotation. Placeholder,
 * hint and phone type can be changed through setters, while the tooltip and instructions come only
 * through deserialization.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.norledex.android.mobi.selrora.types.PhoneType;
import com.google.gson.annotations.SerializedName;

public class PhoneDTO extends TemplateFormItemDTO {

    @SerializedName("tooltip")
    private ToolTipDTO tooltip;

    @SerializedName("placeholder")
    private String placeHolder;

    @SerializedName("fieldHint")
    private String fieldHint;

    @SerializedName("instructions")
    private String instructions;

    /**
     * Not annotated: setPhoneType assigns it, and without that call it stays null unless a mapper
     * matches a phoneType key by field name.
     */
    private PhoneType phoneType;

    public String getFieldHint() {
        return fieldHint;
    }

    public String getInstructions() {
        return instructions;
    }

    public PhoneType getPhoneType() {
        return phoneType;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public ToolTipDTO getTooltip() {
        return tooltip;
    }

    public void setFieldHint(String fieldHint) {
        this.fieldHint = fieldHint;
    }

    public void setPhoneType(PhoneType phoneType) {
        this.phoneType = phoneType;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }
}
