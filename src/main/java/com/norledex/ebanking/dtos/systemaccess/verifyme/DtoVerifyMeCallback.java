package com.norledex.ebanking.dtos.systemaccess.verifyme;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * The URL that the verification flow returns to.
 */
public class DtoVerifyMeCallback implements Serializable {

    @SerializedName("returnUrl")
    private String returnUrl;

    public String getReturnUrl() {
        return returnUrl;
    }
}
