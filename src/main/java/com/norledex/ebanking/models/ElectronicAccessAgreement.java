/*
 * Holds the electronic access agreement text in English and French as two pairs of strings read by
 * Gson. One pair comes from the EN and FR keys, and the other from the settingsEAAText keys,
 * stored in the fields with the Old suffix. Each pair has plain getters and setters, and nothing
 * links one pair to the other.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ElectronicAccessAgreement implements Serializable {

    @SerializedName(value = "EN")
    private String eaaTextEnglish;

    @SerializedName(value = "FR")
    private String eaaTextFrench;

    /**
     * These stay null when the JSON lacks their keys, no matter what the EN and FR fields hold.
     */
    @SerializedName(value = "settingsEAAText_EN")
    private String eaaTextEnglishOld;

    @SerializedName(value = "settingsEAAText_FR")
    private String eaaTextFrenchOld;

    public String getEaaTextEnglish() {
        return eaaTextEnglish;
    }

    public String getEaaTextEnglishOld() {
        return eaaTextEnglishOld;
    }

    public String getEaaTextFrench() {
        return eaaTextFrench;
    }

    public String getEaaTextFrenchOld() {
        return eaaTextFrenchOld;
    }

    public void setEaaTextEnglish(String eaaTextEnglish) {
        this.eaaTextEnglish = eaaTextEnglish;
    }

    public void setEaaTextEnglishOld(String eaaTextEnglishOld) {
        this.eaaTextEnglishOld = eaaTextEnglishOld;
    }

    public void setEaaTextFrench(String eaaTextFrench) {
        this.eaaTextFrench = eaaTextFrench;
    }

    public void setEaaTextFrenchOld(String eaaTextFrenchOld) {
        this.eaaTextFrenchOld = eaaTextFrenchOld;
    }
}
