/*
 * Form item for how statements are mailed: a prompt and its choice options, read by Gson on top of
 * the base form item fields.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StatementMailingDTO extends TemplateFormItemDTO {

    @SerializedName("prompt")
    private String prompt;

    @SerializedName("options")
    private List<DataDTO> options;

    public String getPrompt() {
        return prompt;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public List<DataDTO> getOptions() {
        return options;
    }

    public void setOptions(List<DataDTO> options) {
        this.options = options;
    }
}
