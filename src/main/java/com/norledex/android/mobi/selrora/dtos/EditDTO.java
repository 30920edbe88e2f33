/*
 * A form item that adds one hidden text string; it has no setter, so only deserialization or
 * reflection can fill it.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

public class EditDTO extends TemplateFormItemDTO {
    @SerializedName("hiddenText")
    private String hiddenText;

    public String getHiddenText() {
        return hiddenText;
    }
}
