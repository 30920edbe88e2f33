/*
 * Holds an OAuth session id and an operation type, which Gson maps to the JSON keys oauthSessionId
 * and operationType.
 */
package com.norledex.ebanking.dtos.systemaccess.verifyme;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DtoVerifyMeOauthSessionId implements Serializable {

    @SerializedName(value="oauthSessionId")
    private String oauthSessionId;

    @SerializedName(value="operationType")
    private String operationType;

    public String getOperationType() {
        return operationType;
    }

    /**
     * The session id has no getter, but Gson still includes it when serializing because it reads
     * the private field directly.
     */
    public void setOauthSessionId(String oauthSessionId) {
        this.oauthSessionId = oauthSessionId;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }
}
