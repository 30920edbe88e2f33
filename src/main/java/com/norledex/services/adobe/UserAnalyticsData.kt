/*
 * Mutable kotlinx-serializable record of six string fields, each defaulting to empty.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Serialized keys match property names, except consentId, which is read and written as consentID.
 */
@Serializable
data class UserAnalyticsData(
        var authstate: String = "",
        var type: String = "",
        var role: String = "",
        var id: String = "",
        var braze: String = "",
        @SerialName("consentID") var consentId: String = ""
)
