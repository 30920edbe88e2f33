/*
 * Gson-mapped response holding a list of version strings and an AlertMessage. Neither field has a
 * default, so each stays null when its key is absent from the JSON.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class VersionInfo implements Serializable {

    /**
     * Declared as ArrayList, so the setter accepts only that concrete type.
     */
    @SerializedName("versions")
    private ArrayList<String> versions;

    @SerializedName("alertMessage")
    private AlertMessage alertMessage;

    public AlertMessage getAlertMessage() {
        return alertMessage;
    }

    public ArrayList<String> getVersions() {
        return versions;
    }

    public void setAlertMessage(AlertMessage alertMessage) {
        this.alertMessage = alertMessage;
    }

    public void setVersions(ArrayList<String> versions) {
        this.versions = versions;
    }
}
