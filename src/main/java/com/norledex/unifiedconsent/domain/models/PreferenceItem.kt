package com.norledex.unifiedconsent.domain.models

import kotlinx.serialization.Serializable

/**
 * Represents a preference item with its name and acceptance status.
 *
 * @property name The name of the preference
 * @property accepted Whether the preference has been accepted
 * @property lastUpdated Time of the last update, or null if unknown
 */
@Serializable
data class PreferenceItem(
    val name: String,
    val accepted : Boolean,
    val lastUpdated: String? = null,
)
