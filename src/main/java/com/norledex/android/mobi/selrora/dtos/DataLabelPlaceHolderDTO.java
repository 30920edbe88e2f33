/*
 * Pairs a label with placeholder text for one field, read from the keys label and placeholder and
 * changeable through setters. Unlike DataFieldHintDTO, it is a standalone Serializable object, not
 * a form item.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("unused")
public class DataLabelPlaceHolderDTO implements Serializable {

    @SerializedName("label")
    private String label;
    @SerializedName("placeholder")
    private String placeHolder;

    public String getLabel() {
        return label;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

}
