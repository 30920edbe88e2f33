/*
 * Carries a language and an SMS number, serialized by Gson under those same JSON key names.
 */
package com.norledex.ebanking.models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SendPinParams implements Serializable {

    @SerializedName("language")
    public String language;

    @SerializedName("smsNumber")
    public String smsNumber;

}
