/*
 * Holds user analytics strings that Gson writes under keys such as authstate, consentID and braze.
 * Every field is a String that stays null until set, and the accessors store and return references
 * unchanged.
 */
package com.norledex.analytics.models.generic;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAnalyticsData implements Serializable {
    @SerializedName("authstate")
    private String authState;

    @SerializedName("authtype")
    private String authType;

    /**
     * This key keeps an upper-case ID, unlike the lower-case keys beside it, so changing its case
     * changes the JSON output.
     */
    @SerializedName("consentID")
    private String consentId;

    @SerializedName("id")
    private String id;

    @SerializedName("type")
    private String type;

    @SerializedName("role")
    private String role;

    /**
     * Here the braze key holds a plain string id, while TrackActionAnalyticsData uses the same key
     * for a nested object.
     */
    @SerializedName("braze")
    private String brazeId;

    public String getAuthState() {
        return authState;
    }

    public String getAuthType() {
        return authType;
    }

    public String getBrazeId() {
        return brazeId;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getId() {
        return id;
    }

    public String getRole() {
        return role;
    }

    public String getType() {
        return type;
    }

    public void setAuthState(String authState) {
        this.authState = authState;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setBrazeId(String brazeId) {
        this.brazeId = brazeId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setType(String type) {
        this.type = type;
    }
}
