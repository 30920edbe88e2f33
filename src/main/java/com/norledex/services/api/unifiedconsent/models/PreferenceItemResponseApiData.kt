package com.norledex.services.api.unifiedconsent.models

import kotlinx.serialization.Serializable

/**
 * Represents a single user preference.
 */
@Serializable
data class PreferenceItemResponseApiData(
    val name: String,
    val accepted: Boolean,
    val lastUpdated: String,
)
