/*
 * Reports a terms-and-conditions registration state read from JSON. The boolean registered key is
 * stored as isRegistered, and the version and site are kept as strings.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoSiteRegistrationTermsAcceptanceStatus implements Serializable, DtoBase {

    /**
     * An absent key leaves false, so a missing flag reads the same as not registered.
     */
    @SerializedName("registered")
    private boolean isRegistered;
    @SerializedName("id")
    private String id;
    /**
     * Held as a string; no version comparison happens here.
     */
    @SerializedName("tcVersion")
    private String tcVersion;
    @SerializedName("siteId")
    private String siteId;

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getTcVersion() {
        return tcVersion;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRegistered(boolean isRegistered) {
        this.isRegistered = isRegistered;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTcVersion(String tcVersion) {
        this.tcVersion = tcVersion;
    }

}
