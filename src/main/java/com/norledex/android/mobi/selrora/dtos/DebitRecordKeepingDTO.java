/*
 * A record-keeping form item whose instructions arrive as HTML and whose options are DataDTO
 * choices.
 */
package com.norledex.android.mobi.selrora.dtos;

import android.text.Html;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DebitRecordKeepingDTO extends TemplateFormItemDTO {
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("options")
    private List<DataDTO> options;

    public String getInstructions() {
        // Empty or null text is returned unchanged. Otherwise the HTML is rendered to plain text
        // and stored back in the field; for example, Keep <b>paper</b> copies becomes Keep paper
        // copies. Later calls therefore parse the already-converted text.
        if (!TextUtils.isEmpty(instructions)) {
            instructions = String.valueOf(Html.fromHtml(instructions));
        }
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
}
