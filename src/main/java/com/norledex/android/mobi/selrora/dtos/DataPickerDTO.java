/*
 * A picker form item parsed by Gson, holding instructions, help text and DataDTO options, all read
 * through getters only.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

@SuppressWarnings("unused")
public class DataPickerDTO extends TemplateFormItemDTO {

    /**
     * Read from the key helpTip and exposed as fieldHelp.
     */
    @SerializedName("helpTip")
    private String fieldHelp;
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("options")
    private ArrayList<DataDTO> options;

    public String getFieldHelp() {
        return fieldHelp;
    }

    public String getInstructions() {
        return instructions;
    }

    public ArrayList<DataDTO> getOptions() {
        return options;
    }

}
