/*
 * Implements the consent repository by pairing remote API calls with a locally stored JSON copy of
 * consent preferences. Each remote operation wraps an API service call in safeApiCall, which hands
 * it a session token to pass as the reference id and returns a flow of network result states.
 * Local preferences are read from and written to one preference key as JSON. Saving compares
 * incoming values with the stored ones, merges them through the business logic, and notifies
 * registered listeners before writing. The listener list is shared state that is replaced whole on
 * every add and remove.
 */
package com.norledex.unifiedconsent.data.datasources

import com.norledex.services.api.unifiedconsent.UnifiedConsentApiService
import com.norledex.services.api.unifiedconsent.models.ConsentPreferencesRequest
import com.norledex.services.api.unifiedconsent.models.LocationResponseApiData
import com.norledex.services.caching.preferences.PreferencePlugin
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.safeApiCall
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

class UnifiedConsentRepositoryImpl(
    private val service: UnifiedConsentApiService,
    private val preferencePlugin: PreferencePlugin,
    private val json: Json,
    private val unifiedConsentBusinessLogic: UnifiedConsentBusinessLogic
) : UnifiedConsentRepository {

    /**
     * The list is immutable and replaced on each change, so a forEach in saveLocalPreferences
     * walks a snapshot even if a listener adds or removes listeners during notification.
     */
    private var preferenceUpdateListeners: List<(ConsentPreferences) -> Unit> = listOf()

    override fun addPreferenceUpdateListener(listener: (ConsentPreferences) -> Unit) {
        // Adding the same lambda twice registers it twice, and list minus removes only its first
        // occurrence.
        preferenceUpdateListeners = preferenceUpdateListeners + listener
    }

    override suspend fun createRemotePreferences(
        request: ConsentPreferencesRequest
    ): Flow<NetworkResultState<Unit>> =
        safeApiCall { sessionToken ->
            service.createPreferences(
                referenceId = sessionToken,
                preferencesRequest = request
            )

        }

    /**
     * Returns an empty ConsentPreferences when nothing is stored or when the stored text fails to
     * decode, because runCatching swallows the decoding error.
     */
    override suspend fun getLocalPreferences(): ConsentPreferences =
        preferencePlugin.getPreference("unified_consent_preferences_key", "").takeIf { it.isNotEmpty() }
            ?.let {
                runCatching {
                    val value: ConsentPreferences = json.decodeFromString(it)
                    value
                }.getOrNull()
            }
            ?: ConsentPreferences(listOf())

    override suspend fun getRemotePreferences(): Flow<NetworkResultState<ConsentPreferences>> =
        safeApiCall { sessionToken ->
            ConsentPreferences.fromApiData(
                service.getPreferences(referenceId = sessionToken)
            )
        }

    /**
     * Calls the API to get the location of the current user.
     */
    override suspend fun getUserRegion(): Flow<NetworkResultState<LocationResponseApiData>> {
        return safeApiCall { sessionToken ->
            service.getLocation(referenceId = sessionToken)
        }
    }

    /**
     * Calls the API to get the location of the current user, and executes the callback
     * with the result, or with null when the call does not succeed.
     */
    override fun getUserRegionResultOnly(onResult: (LocationResponseApiData?) -> Unit) {
        // Launches on a new IO scope tied to no lifecycle, so the function returns at once and the
        // callback runs later on the main dispatcher.
        CoroutineScope(Dispatchers.IO).launch {
            val getUserRegionResponse =
                getUserRegion()
            // onResult runs once per emitted state, so every state other than Success, including
            // any intermediate one, produces a null callback.
            getUserRegionResponse.collect {
                if (it is NetworkResultState.Success) {
                    withContext(Dispatchers.Main) {
                        onResult(it.data)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        onResult(null)
                    }
                }
            }
        }
    }

    override fun removePreferenceUpdateListener(listener: (ConsentPreferences) -> Unit) {
        preferenceUpdateListeners = preferenceUpdateListeners - listener
    }

    override suspend fun saveLocalPreferences(preferences: ConsentPreferences) {
        // The stored value decides between a first write and a merge.
        val currentPreferences = this.getLocalPreferences()

        // With nothing stored, the input is written as-is with no merge or equivalence check, so
        // listeners fire even when the input is itself empty.
        if (currentPreferences.preferences.isEmpty()) {
            // Listeners run before the write, so a listener that calls getLocalPreferences still
            // sees the old value.
            preferenceUpdateListeners.forEach { listener ->
                listener(preferences)
            }
            this.writePreferences(preferences)
        } else {
            // Incoming values take priority as primary, and stored values fill in as secondary.
            val newPreferences = unifiedConsentBusinessLogic.mergePreferences(
                primary = preferences,
                secondary = currentPreferences
            )

            // If the merge result is equivalent to what is stored, nothing is written and no
            // listener is called.
            if (!newPreferences.isEquivalentTo(currentPreferences)) {
                preferenceUpdateListeners.forEach { listener ->
                    listener(newPreferences)
                }
                this.writePreferences(newPreferences)
            }
        }
    }

    override suspend fun updateRemotePreferences(
        request: ConsentPreferencesRequest
    ): Flow<NetworkResultState<Unit>> =
        safeApiCall { sessionToken ->
            service.updatePreferences(
                referenceId = sessionToken,
                preferencesRequest = request
            )
        }

    /**
     * Uses the same key that getLocalPreferences reads. Changing one key without the other would
     * leave saved preferences unreadable.
     */
    private suspend fun writePreferences(preferences: ConsentPreferences) {
        preferencePlugin.putPreference(
            "unified_consent_preferences_key",
            json.encodeToString(
                ConsentPreferences.serializer(),
                preferences
            )
        )
    }


}
