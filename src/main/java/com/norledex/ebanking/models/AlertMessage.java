/*
 * Carries one alert text in two languages, which Gson reads from the JSON keys EN and FR into
 * separate fields; a field stays null when its key is absent.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AlertMessage
        implements Serializable {

    @SerializedName("EN")
    private String englishAlertMessage;

    @SerializedName("FR")
    private String frenchAlertMessage;

    public String getEnglishAlertMessage() {
        return englishAlertMessage;
    }

    public String getFrenchAlertMessage() {
        return frenchAlertMessage;
    }

    public void setEnglishAlertMessage(String englishAlertMessage) {
        this.englishAlertMessage = englishAlertMessage;
    }

    public void setFrenchAlertMessage(String frenchAlertMessage) {
        this.frenchAlertMessage = frenchAlertMessage;
    }
}
