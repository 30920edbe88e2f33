/*
 * A serializable set of three display strings for a formatted field: instructions, label and
 * placeholder. Gson reads them and setters can edit them.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FormatDTO implements Serializable {
    @SerializedName("instructions")
    private String instructions;
    @SerializedName("label")
    private String label;
    /**
     * Reads the camel-case JSON key placeHolder, whereas FormSinInputDTO reads lowercase
     * placeholder.
     */
    @SerializedName("placeHolder")
    private String placeHolder;

    public String getInstructions() {
        return instructions;
    }

    public String getLabel() {
        return label;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setInstructions(String instructions) {
        this.instructions = instructions;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }
}
