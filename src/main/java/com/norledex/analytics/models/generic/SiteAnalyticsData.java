/*
 * Site section holding app identity values as strings: name, brand, app version, last build date,
 * environment, type and SDK. No value is parsed or formatted here. lastBuildDate, for example, is
 * stored as whatever text the caller passes, and fields left null are omitted under Gson's
 * defaults.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SiteAnalyticsData implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("brand")
    private String brand;

    /**
     * The key "appVersion" is camelCase, while "lastbuilddate" below is all lowercase. Each key
     * must be kept exactly as written.
     */
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("lastbuilddate")
    private String lastBuildDate;

    @SerializedName("environment")
    private String environment;

    /**
     * "type" is a plain string with no fixed set of allowed values enforced here.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("sdk")
    private String sdk;

    public String getName() {
        return name;
    }

    public String getBrand() {
        return brand;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getLastBuildDate() {
        return lastBuildDate;
    }

    public String getEnvironment() {
        return environment;
    }

    public String getType() {
        return type;
    }

    public String getSdk() {
        return sdk;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setLastBuildDate(String lastBuildDate) {
        this.lastBuildDate = lastBuildDate;
    }

    public void setEnvironment(String environment) {
        this.environment = environment;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSdk(String sdk) {
        this.sdk = sdk;
    }
}
