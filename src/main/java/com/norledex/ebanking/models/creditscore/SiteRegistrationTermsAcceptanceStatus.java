/*
 * Serializable data holder pairing a record id and site id with a terms version and a registration
 * flag, read and written only through its getters and setters.
 */
package com.norledex.ebanking.models.creditscore;

import java.io.Serializable;

public class SiteRegistrationTermsAcceptanceStatus implements Serializable {

    private String id;
    /**
     * Exposed as the bean property "registered", through isRegistered() and setRegistered(), not
     * under the field's own name.
     */
    private boolean isRegistered;
    private String siteId;
    private String tcVersion;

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

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public void setTcVersion(String tcVersion) {
        this.tcVersion = tcVersion;
    }
}
