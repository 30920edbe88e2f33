/*
 * Carries the values of a login request as a Serializable object whose fields Gson writes under
 * the keys in their annotations. Callers fill it through setters. oauthSessionId and
 * requiredEntitlements have setters but no getters, yet Gson still serializes them because it
 * reads fields, not accessors.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Data structure to hold user's login credentials.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class DtoLoginCredentials implements Serializable {

    @SerializedName("biometricType")
    private String biometricType;

    @SerializedName("card")
    private DtoCardInfo card;

    @SerializedName("oauthSessionId")
    private String oauthSessionId;

    @SerializedName("pageId")
    private String pageId;

    // The password is held as a plain String field and is written into the JSON under this key
    // whenever the object is serialized.
    @SerializedName("password")
    private String password;

    @SerializedName("profilingId")
    private String profilingId;

    // The setter stores the caller's list reference as is, so later changes to that list show up
    // in what gets serialized.
    @SerializedName("requiredEntitlements")
    private List<String> requiredEntitlements;

    public String getBiometricType() {
        return biometricType;
    }

    public DtoCardInfo getCard() {
        return card;
    }

    public String getPageId() {
        return pageId;
    }

    public String getPassword() {
        return password;
    }

    public String getProfilingId() {
        return profilingId;
    }

    public void setBiometricType(String biometricType) {
        this.biometricType = biometricType;
    }

    public void setCard(DtoCardInfo card) {
        this.card = card;
    }

    public void setOauthSessionId(String oauthSessionId) {
        this.oauthSessionId = oauthSessionId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setProfilingId(String profilingId) {
        this.profilingId = profilingId;
    }

    public void setRequiredEntitlements(List<String> requiredEntitlements) {
        this.requiredEntitlements = requiredEntitlements;
    }
}
