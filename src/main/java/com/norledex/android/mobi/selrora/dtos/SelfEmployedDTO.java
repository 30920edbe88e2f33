/*
 * Form item for the self-employment question. Gson fills the instruction text, a list of options
 * and accessibility details from the matching keys, on top of the TemplateFormItemDTO fields.
 * Setters replace these values in code, and lists are stored by reference, not copied.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SelfEmployedDTO extends TemplateFormItemDTO {
    public SelfEmployedDTO() {
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public ArrayList<DataDTO> getOptions() {
        return options;
    }

    public void setOptions(ArrayList<DataDTO> options) {
        this.options = options;
    }

    public AccessibilityDTO getAccessibility() {
        return accessibility;
    }

    public void setAccessibility(AccessibilityDTO accessibility) {
        this.accessibility = accessibility;
    }

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("options")
    private ArrayList<DataDTO> options;

    @SerializedName("accessibility")
    private AccessibilityDTO accessibility;
}
