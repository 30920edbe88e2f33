/*
 * Holds the label and hint for an accessibility link, filled by Gson from the keys "label" and
 * "hint"; there are no setters.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessibilityLinkDTO implements Serializable {

    @SerializedName("label")
    private String label;

    @SerializedName("hint")
    private String hint;

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }
}
