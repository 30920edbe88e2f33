/*
 * Declares the contract for consent preferences held both remotely and locally, for looking up the
 * user's region, and for listeners that receive ConsentPreferences. Remote operations return a
 * Flow of NetworkResultState, while the local read and write are plain suspend calls. Create and
 * update both take a ConsentPreferencesRequest and emit Unit, so callers learn only the outcome
 * state.
 */
package com.norledex.unifiedconsent.domain.repositories

import com.norledex.services.api.unifiedconsent.models.ConsentPreferencesRequest
import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import kotlinx.coroutines.flow.Flow

interface UnifiedConsentRepository {

    suspend fun getRemotePreferences(): Flow<NetworkResultState<ConsentPreferences>>

    suspend fun saveLocalPreferences(preferences: ConsentPreferences)

    suspend fun updateRemotePreferences(request: ConsentPreferencesRequest): Flow<NetworkResultState<Unit>>

    suspend fun createRemotePreferences(request: ConsentPreferencesRequest): Flow<NetworkResultState<Unit>>

    /**
     * The return type is non-null, so implementations must return ConsentPreferences even when
     * nothing has been saved locally.
     */
    suspend fun getLocalPreferences(): ConsentPreferences

    suspend fun getUserRegion(): Flow<NetworkResultState<LocationResponseApiData>>

    /**
     * Callback variant of getUserRegion that passes the location data of a successful call, and
     * null for the loading and error states.
     */
    fun getUserRegionResultOnly(onResult: (LocationResponseApiData?) -> Unit)

    fun addPreferenceUpdateListener(listener: (ConsentPreferences) -> Unit)

    fun removePreferenceUpdateListener(listener: (ConsentPreferences) -> Unit)
}
