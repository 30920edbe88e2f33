package com.norledex.framework.services.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Model used for meta data
 **/
public class Meta implements Serializable {

    /**
     * Filled by Gson from the "callbackUrl" key; null when the key is absent because there is no
     * setter or default.
     */
    @SerializedName("callbackUrl")
    private String callbackUrl;

    /**
     * Provides the callback URL.
     * @return the callback URL.
     */
    public String getCallbackUrl() {
        return callbackUrl;
    }
}
