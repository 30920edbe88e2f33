/*
 * Wraps an optional e-consent status read by Gson from the eConsentStatus key. The status holds a
 * nullable required flag and a nullable id.
 */
package com.norledex.ebanking.models

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class EConsentStatusResponse(
    @SerializedName("eConsentStatus")
    val eConsentStatus: EConsentStatus?,
) : Serializable {
    data class EConsentStatus(
        @SerializedName("econsentRequired")
        val eConsentRequired: Boolean?,
        @SerializedName("id")
        val id: String?,
    )
}
