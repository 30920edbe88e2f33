/*
 * Declares the suspend operations of the unified consent API, each keyed by a referenceId: reading
 * a location, reading preferences, and creating or updating preferences from a
 * ConsentPreferencesRequest, the last two returning nothing.
 */
package com.norledex.services.api.unifiedconsent

import com.norledex.services.api.unifiedconsent.models.ConsentPreferencesRequest
import com.norledex.services.api.unifiedconsent.models.GetPreferencesResponseApiData
import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData

interface UnifiedConsentApiService {
    suspend fun getLocation(referenceId : String): LocationResponseApiData
    suspend fun getPreferences(referenceId : String): GetPreferencesResponseApiData
    suspend fun createPreferences(referenceId : String, preferencesRequest : ConsentPreferencesRequest)
    suspend fun updatePreferences(referenceId : String, preferencesRequest: ConsentPreferencesRequest)
}
