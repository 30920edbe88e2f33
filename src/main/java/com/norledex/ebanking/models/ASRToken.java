/*
 * Holds a single one-time token string that Gson fills from the JSON key "z", exposed read-only.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ASRToken implements Serializable {

    @SerializedName("z")
    private String oneTimeToken;

    public String getOneTimeToken() {
        return this.oneTimeToken;
    }
}
