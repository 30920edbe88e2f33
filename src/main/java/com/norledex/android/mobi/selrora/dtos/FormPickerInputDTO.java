/*
 * Describes a picker form item made of instruction text, accessibility data and a list of DataDTO
 * options, all parsed by Gson and replaceable through setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormPickerInputDTO extends TemplateFormItemDTO {

    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;

    private String bindingKey;

    @SerializedName("instructions")
    private String instructions;

    /**
     * Kept as an ArrayList, and setOptions stores the list it is given in place of the parsed one.
     */
    @SerializedName("options")
    private ArrayList<DataDTO> options;

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public String getBindingKey() {
        return bindingKey;
    }

    public String getInstructions() {
        return instructions;
    }

    public ArrayList<DataDTO> getOptions() {
        return options;
    }

    public void setAccessibility(AccessibilityDTO accessibility) {
        this.accessibility = accessibility;
    }

    public void setBindingKey(String bindingKey) {
        this.bindingKey = bindingKey;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setOptions(ArrayList<DataDTO> options) {
        this.options = options;
    }
}
