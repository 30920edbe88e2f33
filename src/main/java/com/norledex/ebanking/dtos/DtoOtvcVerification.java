/*
 * Pairs a password string with a DtoOtvcTransaction for Gson serialization.
 */
package com.norledex.ebanking.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Data structure for OTVC verification.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class DtoOtvcVerification implements Serializable {

    @SerializedName("password")
    private String password;

    // The field is named verification, but it is written and read under the JSON key
    // transactionInfo, because the annotation decides the key.
    @SerializedName("transactionInfo")
    private DtoOtvcTransaction verification;

    public String getPassword() {
        return password;
    }

    public DtoOtvcTransaction getVerification() {
        return verification;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setVerification(DtoOtvcTransaction verification) {
        this.verification = verification;
    }
}
