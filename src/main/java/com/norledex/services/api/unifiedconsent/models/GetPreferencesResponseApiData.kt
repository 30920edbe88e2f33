/*
 * Serializable preferences response; a missing preferences field decodes as an empty list.
 */
package com.norledex.services.api.unifiedconsent.models

import kotlinx.serialization.Serializable

@Serializable
data class GetPreferencesResponseApiData(
    val preferences: List<PreferenceItemResponseApiData> = emptyList()
)
