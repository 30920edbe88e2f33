/*
 * Read-only holder for an OAuth session id and an lfOperation value. It has no setters because
 * Gson fills both private fields reflectively from the matching JSON keys.
 */
package com.norledex.ebanking.dtos.systemaccess.verifyme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoVerifyMeValidateOidc implements Serializable {
    @SerializedName(value="oauthSessionId")
    private String oauthSessionId;

    @SerializedName(value="lfOperation")
    private String lfOperation;

    public String getOauthSessionId() {
        return oauthSessionId;
    }

    public String getLfOperation() {
        return lfOperation;
    }
}
