package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Accessibility hint and label read out for a footer, sub header or list item.
 */
@SuppressWarnings("unused")
public class AccessibilityFooterDTO implements Serializable {

    @SerializedName("hint")
    private String hint;
    @SerializedName("label")
    private String label;

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }

}
