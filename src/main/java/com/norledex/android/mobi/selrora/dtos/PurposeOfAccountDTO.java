/*
 * Form item for the purpose-of-account question. Gson fills the instruction text and the list of
 * choice options, on top of the common item fields from TemplateFormItemDTO.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PurposeOfAccountDTO extends TemplateFormItemDTO {
    public PurposeOfAccountDTO() {
    }

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public List<DataDTO> getOptions() {
        return options;
    }

    public void setOptions(List<DataDTO> options) {
        this.options = options;
    }

    @SerializedName("instructions")
    private String instructions;

    @SerializedName("options")
    private List<DataDTO> options;
}
