/*
 * Serializable request body of preference items; an omitted list decodes as empty.
 */
package com.norledex.services.api.unifiedconsent.models

import kotlinx.serialization.Serializable

@Serializable
data class ConsentPreferencesRequest(
    val preferences: List<PreferenceRequestItem> = emptyList()
)
