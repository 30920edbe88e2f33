/*
 * Holds major, minor and patch parts as optional strings, which Gson fills from JSON keys of the
 * same names.
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class CAHLoginOSVersion : Serializable {
    @SerializedName("major")
    var major: String? = null
    @SerializedName("minor")
    var minor: String? = null
    @SerializedName("patch")
    var patch: String? = null
}
