/*
 * Loads the preference-centre content and the user's region in parallel, then shows the stored
 * consent choices, or default choices if none are stored, through one UI state flow. Defaults are
 * restrictive for Quebec users and for users whose location is unknown. Changes are saved on the
 * device first and, when requested, pushed to the remote service; if the server call fails, the
 * device is set back to its earlier choices. bidirectionalSyncPreferences merges the local and
 * remote sets under a mutex, so only one sync runs at a time. Network results are folded into
 * mutableUiState through the loading and error reducers.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import androidx.lifecycle.ViewModel
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.messagecatalogue.MessageCatalogue
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.services.utilities.tools.errors.toProblemsData
import com.norledex.unifiedconsent.ContentConstants
import com.norledex.unifiedconsent.domain.analytics.UnifiedConsentAnalyticsHelper
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.exceptions.EmptyRemotePreferencesException
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.models.toApiRequest
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class UnifiedConsentPreferencesViewModel(
    private val repository: UnifiedConsentRepository,
    internal val locale: Locale,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val analyticsHelper: UnifiedConsentAnalyticsHelper,
    internal val unifiedConsentBusinessLogic: UnifiedConsentBusinessLogic,
    private val configuration: Configuration,
    internal val messageCatalogue: MessageCatalogue
): ViewModel() {

    /**
     * The single source of UI state. Every change goes through update {}, which applies each
     * change atomically even when several coroutines write at once.
     */
    internal val mutableUiState: MutableStateFlow<UnifiedConsentPreferencesUiState> = MutableStateFlow(UnifiedConsentPreferencesUiState())
    val unifiedConsentPreferencesUiState = mutableUiState.asStateFlow()
    val preferencesUiStateWrapper = unifiedConsentPreferencesUiState.asFlowWrapper()
    /**
     * Makes attachViewModel start initialization only once per instance; nothing shown resets it.
     */
    private var viewModelAttached = false

    /**
     * State
     */
    internal var localPreferences: ConsentPreferences? = null
    /**
     * Holds the same content as the contentFile in the UI state; it is set only when the content
     * load succeeds.
     */
    var contentFile: ContentFile? = null

    /**
     * Mutex lock to ensure serial preferences sync
     */
    private val mutex = Mutex()

    private suspend fun initialize() {
        // content and user location are loaded in parallel before the preferences are applied
        val contentJob = fetchContentResources()
        val locationJob = determineUserLocation()
        // Both jobs must finish before defaults are chosen, because determineUserLocation sets the
        // isQuebecUser and unknownLocation flags read below.
        contentJob.join()
        locationJob.join()

        localPreferences = getOrFetchLocalPreferences()
        if (localPreferences?.preferences.isNullOrEmpty()) {
            // Example: region "QC" sets isQuebecUser, and an empty or null region sets
            // unknownLocation; either one makes the defaults restrictive.
            val restrictiveDefaults = mutableUiState.value.isQuebecUser || mutableUiState.value.unknownLocation
            applyPreferencesToState(unifiedConsentBusinessLogic.defaultConsentPreferences(restrictiveDefaults))
        } else {
            applyPreferencesToState(localPreferences)
        }
    }

    private fun fetchContentResources() = launch(mutableUiState) {
        // The case-insensitive brand check picks one of two content property sets; any other brand
        // falls to the second set.
        val properties = if (configuration.brand.equals("cibc", ignoreCase = true)) {
            ContentConstants.preferencesContentCibcProperties
        } else {
            ContentConstants.preferencesContentSimpliiProperties
        }

        remoteResourceRepository.fetchContent(properties).collect(mutableUiState) { _, state ->
            if (state is NetworkResultState.StepUpFailure) {
                // A step-up failure is rethrown out of the collect block instead of being written
                // into state.
                throw state.exception
            }
            if (state is NetworkResultState.Failure) {
                mutableUiState.update {
                    // Clearing isLoadingContent on failure stops the content loader even though no
                    // content arrived.
                    it.error(state.id, state.exception).copy(isLoadingContent = false)
                }
            }
            if (state is NetworkResultState.Success) {
                val content = state.data
                contentFile = content
                mutableUiState.update {
                    it.copy(isLoadingContent = false, contentFile = content)
                }
            }
        }
    }

    private fun determineUserLocation() = launch(mutableUiState) {
        repository.getUserRegion().collect(mutableUiState) { _, state -> with(mutableUiState) {
            if (state is NetworkResultState.Loading) {
                update { it.loading(state.id, true) }
            }
            if (state is NetworkResultState.Failure) {
                update { it.error(state.id, state.exception) }
            }
            if (state is NetworkResultState.Success) {
                update {
                    val region = state.data.region
                    it.loading(state.id, false).copy(
                        isQuebecUser = region.equals("qc", ignoreCase = true),
                        unknownLocation = region.isNullOrEmpty()
                    )
                }
            }
            // The checks run in order for each emitted state, so a Failure passes both failure
            // checks. It records the error, then also marks the location unknown, which leads to
            // restrictive defaults.
            if (state is NetworkResultState.StepUpFailure) {
                throw state.exception
            }
            if (state is NetworkResultState.Failure) {
                update { it.copy(unknownLocation = true) }
            }
        }}
    }

    fun attachViewModel(postSignOn: Boolean) {
        if (!viewModelAttached) {
            viewModelAttached = true

            // initialize, the optional sync and the analytics event run in order in one coroutine.
            // The sync starts its own job and is not joined, so the displayed event is tracked
            // without waiting for the sync to finish.
            launch(mutableUiState) {
                initialize()

                if (postSignOn) {
                    bidirectionalSyncPreferences(true)
                }

                analyticsHelper.trackPreferenceCenterDisplayedEvent(postSignOn)
            }
        }
    }

    /**
     * This function syncs local and remote preferences bidirectionally.
     * i.e. remote-only preferences will be copied to the device. local-only preferences will be
     * copied to the remote service.
     */
    @JvmOverloads
    fun bidirectionalSyncPreferences(showErrorsToUser: Boolean = false) = launch(mutableUiState) {
        // Holding the lock across the fetch and all writes keeps two syncs from interleaving their
        // reads and saves.
        mutex.withLock {
            val local = repository.getLocalPreferences()
            // The result is null when the fetch fails. It is also null when showErrorsToUser is
            // true and the remote set is empty; in both cases nothing below runs.
            val remote = fetchRemotePreferences(showErrorsToUser)

            if (remote != null) {
                // Since an empty remote set comes back as null in error-showing mode, this branch
                // is reached only when showErrorsToUser is false. If local is also empty, an empty
                // set is sent to the remote service.
                if (remote.preferences.isEmpty()) {
                    // local-only path
                    createRemotePreferences(local, trackErrors = showErrorsToUser)
                } else if (local.preferences.isEmpty()) {
                    // remote-only path
                    repository.saveLocalPreferences(remote)
                    applyPreferencesToState(remote)
                } else {
                    // bidirectional sync

                    val merged = unifiedConsentBusinessLogic.mergePreferences(local, remote)
                    // Each side is written only when the merged result differs from it, so an
                    // already matching side causes no save or network call.
                    val mergedDiffFromLocal = !merged.isEquivalentTo(local)
                    val mergedDiffFromRemote = !merged.isEquivalentTo(remote)

                    if (mergedDiffFromLocal) {
                        // save local
                        repository.saveLocalPreferences(merged)
                        applyPreferencesToState(merged)
                    }

                    if (mergedDiffFromRemote) {
                        val succeeded = updateRemotePreferences(merged, trackErrors = showErrorsToUser)
                        // The revert is needed only when the device was changed above; a failed
                        // remote update with no local change leaves nothing to undo.
                        if (!succeeded && mergedDiffFromLocal) {
                            // revert device to original local state
                            repository.saveLocalPreferences(local)
                            applyPreferencesToState(local)
                        }
                    }
                }
            }
        }
    }

    /**
     * Turn off optional preferences on the device
     */
    private fun turnOffOptionalPreferencesLocally() {
        // Functional, performance and marketing consents are all set to false.
        val updatedPreferences = ConsentPreferences.create(
            functional = false,
            performance = false,
            marketing = false
        )

        // This starts its own coroutine so it can be called from code that cannot suspend, such as
        // the update block in fetchRemotePreferences.
        launch(mutableUiState) {
            repository.saveLocalPreferences(updatedPreferences)
            applyPreferencesToState(updatedPreferences)
        }
    }

    /**
     * The parameter shadows the cached field. A null argument, or a null consent inside it, shows
     * that consent as off.
     */
    private fun applyPreferencesToState(localPreferences: ConsentPreferences?) {
        mutableUiState.update {
            it.copy(
                functionalityConsent = localPreferences?.functionalConsent ?: false,
                performanceConsent = localPreferences?.performanceConsent ?: false,
                advertisingConsent = localPreferences?.marketingConsent ?: false
            )
        }
    }

    /**
     * Saves on the device only; the remote service is not contacted.
     */
    internal fun acceptAllLocalPreferences() = launch(mutableUiState) {
        val updatedPreferences = ConsentPreferences.create(
            functional = true,
            performance = true,
            marketing = true
        )

        savePreferences(updatedPreferences, toRemote = false)
    }

    internal fun updateConsents(
        functionalityConsent: Boolean,
        performanceConsent: Boolean,
        advertisingConsent: Boolean,
        remoteUpdate: Boolean
    ) = launch(mutableUiState) {
        val updatedPreferences = ConsentPreferences.create(
            functional = functionalityConsent,
            performance = performanceConsent,
            marketing = advertisingConsent
        )

        savePreferences(updatedPreferences, remoteUpdate)
    }

    internal suspend fun getOrFetchLocalPreferences(): ConsentPreferences? {
        // An empty cached list is treated like a missing one, so the repository is read again.
        if (localPreferences == null || localPreferences?.preferences.isNullOrEmpty()) {
            localPreferences = repository.getLocalPreferences()
        }
        return localPreferences
    }

    private suspend fun savePreferences(preferences: ConsentPreferences, toRemote: Boolean) {
        // The original is read before the write so it can be restored if the remote sync fails.
        val originalPreferences = repository.getLocalPreferences()
        repository.saveLocalPreferences(preferences)
        // The UI is updated right away rather than after the server replies; failure undoes it
        // below.
        applyPreferencesToState(preferences)
        if (toRemote) {
            val success = syncRemotePreferences()
            if (!success) {
                // revert the device preferences on server error
                repository.saveLocalPreferences(originalPreferences)
                applyPreferencesToState(originalPreferences)
            }
        }
    }

    /**
     * Pushes the stored local preferences to the remote service. An empty local set returns true
     * without any network call. A failed or empty fetch returns false; otherwise the result of the
     * remote write is returned.
     */
    suspend fun syncRemotePreferences(): Boolean {
        val preferences = repository.getLocalPreferences()
        var success = true

        if (preferences.preferences.isNotEmpty()) {
            val remotePreferences = fetchRemotePreferences(true)
            if (remotePreferences != null) {
                success = if (remotePreferences.preferences.isEmpty()) {
                    createRemotePreferences(preferences, true)
                } else {
                    updateRemotePreferences(preferences, true)
                }
            } else {
                success = false
            }
        }

        return success
    }

    suspend fun fetchRemotePreferences(showErrorsToUser: Boolean): ConsentPreferences? {
        // The result is set from inside the collect callback, so it is non-null only if a Success
        // with a non-empty set, or any Success when errors are hidden, was emitted.
        var remotePreferences: ConsentPreferences? = null

        repository.getRemotePreferences().collect(mutableUiState) { _, state -> with(mutableUiState) {
            if (state is NetworkResultState.Loading) {
                update { it.loading(state.id, true) }
            }
            if (state is NetworkResultState.Failure) {
                update { it.error(state.id, state.exception) }
            }
            if (state is NetworkResultState.Success) {
                update {
                    val loaded = it.loading(state.id, false)
                    // With errors shown, an empty remote set becomes a full-page error plus an
                    // analytics event, and the function returns null.
                    if (showErrorsToUser && state.data.preferences.isEmpty()) {
                        val error = EmptyRemotePreferencesException()
                        analyticsHelper.trackErrorEvent(error.problems)
                        loaded.copy(fullPageErrorData = error)
                    } else {
                        remotePreferences = state.data
                        loaded
                    }
                }
            }
            if (state is NetworkResultState.StepUpFailure) {
                throw state.exception
            }
            if (state is NetworkResultState.Failure) {
                // A failure always records the error first. With errors shown it then raises a
                // full-page error and tracks it; otherwise it switches optional consents off on
                // the device and leaves the state as it is.
                update {
                    if (showErrorsToUser) {
                        analyticsHelper.trackErrorEvent(state.exception.toProblemsData())
                        it.copy(fullPageErrorData = state.exception)
                    } else {
                        turnOffOptionalPreferencesLocally()
                        it
                    }
                }
            }
        }}

        return remotePreferences
    }

    /**
     * Returns false if any emission is a Failure; every other state is ignored. A flow that ends
     * without a Failure, or that emits nothing, returns true.
     */
    suspend fun createRemotePreferences(preferences: ConsentPreferences, trackErrors: Boolean): Boolean {
        var success = true
        val request = preferences.toApiRequest()
        repository.createRemotePreferences(request).collect { state ->
            if (state is NetworkResultState.Failure) {
                if (trackErrors) {
                    analyticsHelper.trackErrorEvent(state.exception.toProblemsData())
                }

                success = false
            }
        }

        return success
    }

    /**
     * Uses the same success rule as createRemotePreferences, but calls the update endpoint.
     * Callers use the false result to restore the device's earlier preferences.
     */
    suspend fun updateRemotePreferences(preferences: ConsentPreferences, trackErrors: Boolean): Boolean {
        var success = true
        val request = preferences.toApiRequest()
        repository.updateRemotePreferences(request).collect { state ->
            if (state is NetworkResultState.Failure) {
                if (trackErrors) {
                    analyticsHelper.trackErrorEvent(state.exception.toProblemsData())
                }

                success = false
            }
        }

        return success
    }
}
