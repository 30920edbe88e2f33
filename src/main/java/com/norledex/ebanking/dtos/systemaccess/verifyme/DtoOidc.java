/*
 * Carries a single OIDC URL string, which Gson reads from or writes to JSON under the key oidcUrl.
 */
package com.norledex.ebanking.dtos.systemaccess.verifyme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoOidc implements Serializable {

    @SerializedName(value="oidcUrl")
    private String oidcUrl;

    public String getOidcUrl() {
        return oidcUrl;
    }

    public void setOidcUrl(String oidcUrl) {
        this.oidcUrl = oidcUrl;
    }
}
