package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

/**
 * The loyalty plan number field of the credit product setup.
 */
@SuppressWarnings("unused")
public class FormRewardNumberInputDTO extends TemplateFormItemDTO {

    @SerializedName("instructions")
    private String instructions;

    public String getInstructions() {
        return instructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

}
