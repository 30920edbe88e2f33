/*
 * Drives the consent notice screen and keeps one UI state flow, exposed as a StateFlow and as a
 * FlowWrapper. On the first attach it runs three steps in strict order, each as a Job that is
 * joined before the next begins: load the brand-specific notice content, read the stored
 * preferences, and look up the user's region only when no preferences are stored. It then records
 * a notice-displayed analytics event. Saving preferences goes through the consent repository, and
 * accepting all saves every category as granted and then reads the preferences back.
 */
package com.norledex.unifiedconsent.ui.screens.notice

import androidx.lifecycle.ViewModel
import com.norledex.services.adobe.plugins.Configuration
import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.networking.utils.collect
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import com.norledex.unifiedconsent.ContentConstants
import com.norledex.unifiedconsent.domain.analytics.UnifiedConsentAnalyticsHelper
import com.norledex.unifiedconsent.domain.businesslogic.UnifiedConsentBusinessLogic
import com.norledex.unifiedconsent.domain.models.ConsentPreferences
import com.norledex.unifiedconsent.domain.repositories.UnifiedConsentRepository
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class UnifiedConsentNoticeViewModel(
    private val repository: UnifiedConsentRepository,
    internal val locale: Locale,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val analyticsHelper: UnifiedConsentAnalyticsHelper,
    internal val unifiedConsentBusinessLogic: UnifiedConsentBusinessLogic,
    private val configuration: Configuration
) : ViewModel() {

    /**
     * The start state means no stored consent, not a Quebec user and a known location; only the
     * attach steps below change these values.
     */
    private val uiStateFlow: MutableStateFlow<UnifiedConsentNoticeUiState> =
        MutableStateFlow(
            UnifiedConsentNoticeUiState(
                hasConsentStored = false,
                isQuebecUser = false,
                unknownLocation = false
            )
        )
    val unifiedConsentNoticeUiState: StateFlow<UnifiedConsentNoticeUiState> = uiStateFlow.asStateFlow()
    val unifiedConsentNoticeUiStateWrapper: FlowWrapper<UnifiedConsentNoticeUiState> =
        unifiedConsentNoticeUiState.asFlowWrapper()
    /**
     * Set on the first attachViewModel call and never cleared, so the load sequence runs at most
     * once for each instance.
     */
    private var viewModelAttached: Boolean = false

    /**
     * Assigned only when a content fetch succeeds, so it stays null until then and keeps its old
     * value after a failure.
     */
    var contentFile: ContentFile? = null

    fun attachViewModel() {
        if (viewModelAttached) {
            // This is our check to make sure operations aren't repeated.
            return
        }
        viewModelAttached = true

        launch(uiStateFlow) {
            // The joins matter: the check below reads hasConsentStored, which only
            // getLocalPreferences writes, so reading it before that job finishes would see the
            // start value of false.
            fetchContentResources().join()
            getLocalPreferences().join()
            if (!uiStateFlow.value.hasConsentStored) {
                determineUserLocation().join()
            }
            // When consent was already stored the region lookup is skipped, so isQuebecUser is
            // still false from the start state.
            analyticsHelper.trackNoticeDisplayedEvent(uiStateFlow.value.isQuebecUser)
        }
    }

    /**
     * Reads the stored preferences again on each call, so the answer does not depend on
     * attachViewModel having run.
     */
    suspend fun mustShowNotice(): Boolean {
        getLocalPreferences().join()
        return !uiStateFlow.value.hasConsentStored
    }

    internal fun setLocalPreferences(preferences: ConsentPreferences): Job =
        launch(uiStateFlow) {
            repository.saveLocalPreferences(preferences = preferences)
        }

    internal fun acceptAllLocalPreferences(): Job =
        launch(uiStateFlow) {
            val acceptAllPreferences = ConsentPreferences.create(
                functional = true,
                performance = true,
                marketing = true
            )
            repository.saveLocalPreferences(preferences = acceptAllPreferences)
            // Brings hasConsentStored up to date with the all-granted preferences saved just
            // above.
            getLocalPreferences()
        }

    private fun determineUserLocation(): Job =
        launch(uiStateFlow) {
            repository.getUserRegion().collect(uiStateFlow) { _, state -> with(uiStateFlow) {
                if (state is NetworkResultState.Loading) {
                    // Loading and error flags are keyed by state.id through the state's own
                    // helpers, whose results are cast back to this screen's state type.
                    update { it.loading(state.id, true) as UnifiedConsentNoticeUiState }
                } else if (state is NetworkResultState.Failure) {
                    val exception = state.exception
                    update { it.error(state.id, exception) as UnifiedConsentNoticeUiState }
                    // A failed lookup leaves the user's location unknown
                    update {
                        it.copy(
                            isQuebecUser = false,
                            unknownLocation = true
                        )
                    }
                } else if (state is NetworkResultState.Success) {
                    val data = state.data
                    update {
                        val loadedState = it.loading(state.id, false) as UnifiedConsentNoticeUiState
                        // The region is compared without regard to case, so "QC" gives
                        // isQuebecUser true and unknownLocation false; a null region gives
                        // isQuebecUser false and unknownLocation true, and so does an empty one.
                        loadedState.copy(
                            isQuebecUser = data.region.equals("qc", ignoreCase = true),
                            unknownLocation = data.region.isNullOrEmpty()
                        )
                    }
                } else if (state is NetworkResultState.StepUpFailure) {
                    // A step-up failure is thrown rather than stored in the state, so it leaves
                    // this collect and ends the lookup job.
                    throw state.exception
                }
            }}
        }

    private fun fetchContentResources(): Job =
        launch(uiStateFlow) {
            // The brand matches "cibc" in any letter case; any other brand, including an empty
            // one, gets the other property set.
            val props = if (configuration.brand.equals("cibc", ignoreCase = true)) {
                ContentConstants.noticeContentCibcProperties
            } else {
                ContentConstants.noticeContentSimpliiProperties
            }

            remoteResourceRepository.fetchContent(
                props
            ).collect(uiStateFlow) { _, state ->
                if (state is NetworkResultState.StepUpFailure) {
                    throw state.exception
                }
                if (state is NetworkResultState.Failure) {
                    val exception = state.exception
                    // A failure also clears isLoadingContent, so the screen leaves its loading
                    // state while contentFile keeps its previous value.
                    uiStateFlow.update {
                        (it.error(state.id, exception) as UnifiedConsentNoticeUiState)
                            .copy(isLoadingContent = false)
                    }
                }
                if (state is NetworkResultState.Success) {
                    val data = state.data
                    contentFile = data
                    uiStateFlow.update {
                        it.copy(isLoadingContent = false, contentFile = data)
                    }
                }
            }
        }

    private fun getLocalPreferences(): Job =
        launch(uiStateFlow) {
            val result = repository.getLocalPreferences()
            uiStateFlow.update {
                // Preferences that are null or empty count as no stored consent, and in that case
                // the notice will be shown.
                it.copy(hasConsentStored = !result.preferences.isNullOrEmpty())
            }
        }
}
