/*
 * Read-only Gson holder for one accessibility string, taken from the "prefillSuccess" key and null
 * when that key is absent.
 */
package com.norledex.android.mobi.selrora.dtos;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AccessibilityTextDTO implements Serializable {

    @SerializedName("prefillSuccess")
    private String prefillSuccess;

    public String getPrefillSuccess() {
        return prefillSuccess;
    }
}
