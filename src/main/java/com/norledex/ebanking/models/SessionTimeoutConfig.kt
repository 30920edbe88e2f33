/*
 * Serializable Gson model holding URL strings, which stays null when the JSON key is absent.
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SessionTimeoutConfig : Serializable {
    @SerializedName("urlsWithoutSessionTimeout") var urlsWithoutSessionTimeout: List<String>? = null
}
