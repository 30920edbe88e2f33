/*
 * Holds Gson-mapped accessibility text for a checkpoint: a hint, a label, and a nested object with
 * separate strings for the checked and unchecked states. There are no setters, so these values
 * come only from the JSON, and any key it omits leaves its field null.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessibilityCheckPointDTO implements Serializable {

    @SerializedName("hint")
    private String hint;

    @SerializedName("label")
    private String label;

    @SerializedName("checkbox")
    private AccessibilityCheckboxDTO checkbox;

    public AccessibilityCheckboxDTO getCheckbox() {
        return checkbox;
    }

    public String getHint() {
        return hint;
    }

    public String getLabel() {
        return label;
    }


    /**
     * Supplies the spoken text for each state of the checkpoint's checkbox, read through
     * getChecked and getUnchecked.
     */
    public class AccessibilityCheckboxDTO implements Serializable{

        @SerializedName("checked")
        private String checked;

        @SerializedName("unchecked")
        private String unchecked;

        public String getChecked() {
            return checked;
        }

        public String getUnchecked() {
            return unchecked;
        }
    }
}
