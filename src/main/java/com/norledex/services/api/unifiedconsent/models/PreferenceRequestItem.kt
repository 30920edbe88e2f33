/*
 * Serializable preference entry: a name, an accepted flag and an optional lastUpdated string
 * defaulting to null.
 */
package com.norledex.services.api.unifiedconsent.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PreferenceRequestItem(
    @SerialName("name") val name: String,
    @SerialName("accepted") val accepted: Boolean,
    @SerialName("lastUpdated") val lastUpdated: String? = null
)
