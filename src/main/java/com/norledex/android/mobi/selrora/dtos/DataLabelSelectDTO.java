package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A label with the hint of its selection, for the occupation description and detail.
 */
@SuppressWarnings("unused")
public class DataLabelSelectDTO implements Serializable {

    @SerializedName("label")
    private String label;
    @SerializedName("select")
    private String select;

    public String getLabel() {
        return label;
    }

    public String getSelect() {
        return select;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setSelect(String select) {
        this.select = select;
    }

}
