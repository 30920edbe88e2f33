/*
 * A read-only result that Gson decodes from JSON, holding an id, a site id and a registered flag;
 * with no setters, only Gson's field access fills it.
 */
package com.norledex.ebanking.dtos.systemaccess;

import com.norledex.ebanking.dtos.DtoBase;
import com.google.gson.annotations.SerializedName;

public class DtoSiteRegistrationToken implements DtoBase {

    @SerializedName(value = "id")
    private String id;

    @SerializedName(value = "registered")
    private boolean registered;

    @SerializedName(value = "siteId")
    private String siteId;

    public String getId() {
        return id;
    }

    public String getSiteId() {
        return siteId;
    }

    /**
     * Returns false both when the JSON says false and when the key is missing.
     */
    public boolean isRegistered() {
        return registered;
    }
}
