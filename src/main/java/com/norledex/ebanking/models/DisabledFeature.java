/*
 * Gson model naming a disabled feature, with its alert title, alert message and minimum version
 * string.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DisabledFeature implements Serializable {

    @SerializedName("alertMessage")
    private AlertMessage alertMessage;

    @SerializedName("alertTitle")
    private AlertMessage alertTitle;

    @SerializedName("featureName")
    private String featureName;

    @SerializedName("minVersion")
    private String minVersion;

    public AlertMessage getAlertMessage() {
        return alertMessage;
    }

    public AlertMessage getAlertTitle() {
        return alertTitle;
    }

    public String getFeatureName() {
        return featureName;
    }

    /**
     * Returns minVersion as the raw string; no version comparison happens in this class.
     */
    public String getMinimumVersion() {
        return minVersion;
    }
}
