/*
 * A serializable form item with a title and instructions, read by Gson. The fields are public, so
 * callers can read or write them directly without the getters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HardStopBodyDTO extends TemplateFormItemDTO implements Serializable{
    @SerializedName("instructions")
    public String instructions;
    @SerializedName("title")
    public String title;

    //region Getters
    public String getInstructions() {
        return this.instructions;
    }

    public String getTitle() {
        return this.title;
    }
    //endregion
}
