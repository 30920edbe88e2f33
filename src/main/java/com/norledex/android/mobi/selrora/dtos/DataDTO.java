package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One option of a form list: the label shown to the user and the data value sent back.
 */
@SuppressWarnings("unused")
public class DataDTO implements Serializable {

    @SerializedName("label")
    private String label;
    @SerializedName("data")
    private String data;

    public DataDTO() {
    }

    public DataDTO(String label, String data) {
        this.label = label;
        this.data = data;
    }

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
