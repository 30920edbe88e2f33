/*
 * Holds id, tcVersion, siteId and subSiteId for a terms acceptance as a JSON body mapped by Gson;
 * compared with the status DTO it adds subSiteId and has no registered flag.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoSiteRegistrationTermsAcceptanceUpdate implements Serializable, DtoBase {

    @SerializedName("id")
    private String id;
    @SerializedName("tcVersion")
    private String tcVersion;
    @SerializedName("siteId")
    private String siteId;
    /**
     * Gson omits null fields when writing by default, so an unset subSiteId produces no key at all
     * rather than a null.
     */
    @SerializedName("subSiteId")
    private String subSiteId;

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    public String getSubSiteId() {
        return subSiteId;
    }

    public String getTcVersion() {
        return tcVersion;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setSubSiteId(String subSiteId) {
        this.subSiteId = subSiteId;
    }

    public void setTcVersion(String tcVersion) {
        this.tcVersion = tcVersion;
    }

}
