/*
 * Carries the text and option list for a form item's extra-information panel, parsed by Gson; the
 * two instruction fields can be replaced after parsing, while the footer, data and options stay as
 * read.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FormMoreInfoDTO extends TemplateFormItemDTO {

    @SerializedName("additionalInstructions")
    private String additionalInstructions;

    @SerializedName("footer")
    private String footer;

    @SerializedName("instructions")
    private String instructions;

    /**
     * The JSON key "data" lands in moreInfoData, so renaming this field has no effect on parsing
     * but changing the annotation does.
     */
    @SerializedName("data")
    private String moreInfoData;

    @SerializedName("options")

    private ArrayList<ListItemDTO> options;

    public String getAdditionalInstructions() {
        return additionalInstructions;
    }

    public String getFooter() {
        return footer;
    }

    public String getInstructions() {
        return instructions;
    }

    public String getMoreInfoData() {
        return moreInfoData;
    }

    public ArrayList<ListItemDTO> getOptions() {
        return options;
    }

    public void setAdditionalInstructions(String additionalInstructions) {
        this.additionalInstructions = additionalInstructions;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }
}
