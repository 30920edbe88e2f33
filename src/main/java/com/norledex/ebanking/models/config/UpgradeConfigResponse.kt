/*
 * Gson model of the upgrade configuration: a localized alert header and message, Android version
 * rules, and a cache expiry number.
 */
package com.norledex.ebanking.models.config

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UpgradeConfigResponse(
    @SerializedName("alertHeader")
    val alertHeader: Content,

    @SerializedName("alertMessage")
    val alertMessage: Content,

    @SerializedName("android")
    val android: Android,

    @SerializedName("cacheExpiry")
    val cacheExpiry: Int
) : Serializable{

    /**
     * The JSON key allowedVersions fills whiteListedVersions, which is declared nullable.
     */
    data class Android(
        @SerializedName("minimumVersion")
        val minimumVersion: String,

        @SerializedName("allowedVersions")
        val whiteListedVersions: List<String>?
    ) : Serializable
}
