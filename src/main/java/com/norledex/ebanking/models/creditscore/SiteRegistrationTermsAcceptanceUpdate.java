/*
 * Serializable data holder carrying an id, a site and sub-site id, and a terms version; unlike the
 * status holder it has a sub-site id and no registration flag.
 */
package com.norledex.ebanking.models.creditscore;

import java.io.Serializable;

public class SiteRegistrationTermsAcceptanceUpdate implements Serializable {
    private String id;
    private String siteId;
    /**
     * Held alongside siteId; no code here relates the two values.
     */
    private String subSiteId;
    private String tcVersion;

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
