/*
 * Carries four optional accessibility strings read by Gson from keys of the same names: a hint, a
 * label and the texts for collapse and expand. Each has a plain getter and setter, so values can
 * come from JSON or be set in code, and keys absent from the JSON stay null.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessibilityLabelDTO implements Serializable {

    @SerializedName("hint")
    private String hint;

    @SerializedName("collapse")
    private String collapse;

    @SerializedName("expand")
    private String expand;

    @SerializedName("label")
    private String label;

    public String getCollapse() {
        return collapse;
    }

    public String getExpand() {
        return expand;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }

    public void setCollapse(String collapse) {
        this.collapse = collapse;
    }

    public void setExpand(String expand) {
        this.expand = expand;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
