/*
 * Holds the Gson-mapped details of a service outage: a nested AlertMessage and three strings.
 * Getters and setters store and return these values unchanged, and nothing here parses, validates
 * or defaults them, so each may be null after deserialization. Because the class is Serializable,
 * AlertMessage must also be serializable for instances to serialize.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Represents an object containing details about a service outage.
 */
public class ServiceOutage implements Serializable {
    /**
     * An alert message containing information about the service outage.
     */
    @SerializedName("alertMessage")
    private AlertMessage alertMessage;

    @SerializedName("batBin")
    private String batBin;

    /**
     * Kept as a raw string and never interpreted inside this class.
     */
    @SerializedName("flag")
    private String flag;

    /**
     * Stored as given; this class does no URL parsing or checking.
     */
    @SerializedName("pageUrl")
    private String pageUrl;

    public AlertMessage getAlertMessage() {
        return alertMessage;
    }

    public String getBatBin() {
        return batBin;
    }

    public String getFlag() {
        return flag;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setAlertMessage(AlertMessage alertMessage) {
        this.alertMessage = alertMessage;
    }

    public void setBatBin(String batBin) {
        this.batBin = batBin;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
