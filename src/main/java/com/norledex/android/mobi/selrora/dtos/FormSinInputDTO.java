/*
 * Carries the text shown around a SIN entry field, read by Gson: accessibility text, instructions,
 * a placeholder and a nested consent checkpoint item. There are no setters, so values come only
 * from the parsed JSON.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class FormSinInputDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;
    @SerializedName("instructions")
    private String instructions;
    /**
     * The JSON key is lowercase placeholder while the Java field is placeHolder; the annotation
     * maps one to the other.
     */
    @SerializedName("placeholder")
    private String placeHolder;

    @SerializedName("sinConsentCheckpoint")
    private TemplateFormItemDTO sinConsentCheckpoint;

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public TemplateFormItemDTO getSinConsentCheckpoint() {
        return sinConsentCheckpoint;
    }
}
