/*
 * Gson maps the label and data fields to the JSON keys of the same names; either getter returns
 * null when its key was absent.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A plain label and data pair of a form item.
 */
@SuppressWarnings("unused")
public class DataLabelDTO implements Serializable {

    @SerializedName("label")
    private String label;
    @SerializedName("data")
    private String data;

    public String getLabel() {
        return label;
    }

    public String getData() {
        return data;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setData(String data) {
        this.data = data;
    }

}
