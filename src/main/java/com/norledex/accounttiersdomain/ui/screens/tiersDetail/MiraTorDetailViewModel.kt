/*
 * Loads one month's tier details for the account-tiers screen by fetching tier info, the user's
 * tier, remote content and the customer profile at once, then merging them into a single
 * MiraTorUiState. attachViewModel starts each load and replaces any earlier one; results go to
 * mutableUiState, which the screen reads as uiState or uiStateWrapped.
 */
package com.norledex.accounttiersdomain.ui.screens.tiersDetail

import androidx.lifecycle.ViewModel
import com.norledex.accounttiersdomain.api.analytics.TiersAnalyticsHelper
import com.norledex.accounttiersdomain.api.repositories.MiraTorRepository
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.MiraTorUiState
import com.norledex.services.api.mirator.models.AccountsTiersLandingData
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.data.models.FileProperties
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

class MiraTorDetailViewModel(
    private val miraTorRepository: MiraTorRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    private val locale: Locale,
    internal val analyticsHelper: TiersAnalyticsHelper
) : ViewModel() {

    private var fetchJob: Job? = null
    /**
     * Starts as MiraTorUiState.empty so collectors have a value before any load finishes; the
     * Loading and Error branches copy from its current value.
     */
    private val mutableUiState: MutableStateFlow<MiraTorUiState> = MutableStateFlow(MiraTorUiState.empty)

    val uiState: StateFlow<MiraTorUiState> = mutableUiState.asStateFlow()

    fun attachViewModel(month: Int, year: Int) {
        // Cancelling the previous job leaves only the latest month and year call writing to the
        // state, so two loads cannot interleave their emissions.
        fetchJob?.cancel()
        fetchJob = launch(
            state = mutableUiState
        ) { _ ->
            val scope = this
            val lang = getLanguageCode(locale.lang)
            // The four sources are requested in parallel, then merged into one landing state.
            val tiersResponseAsync =
                scope.async { miraTorRepository.getTierInfo(month, year) }
            val userTierAsync =
                scope.async { miraTorRepository.getUserAccountTier(lang) }
            val miraTorContentAsync =
                scope.async { remoteResourceRepository.fetchContent(miraTorContentProperties) }
            val customerIdProfileAsync =
                scope.async { miraTorRepository.getCustomerProfile() }
            // Each await yields a flow; combine emits only once all four have emitted, then again
            // whenever any emits, using the latest of each. Equal results are skipped, and
            // collectLatest drops a value's handling when a newer one arrives. Loading and Partial
            // keep the current state marked loading, Error clears loading and stores the
            // throwable, and Success replaces the whole state, wrapping content in a presenter for
            // the locale.
            combine(
                tiersResponseAsync.await(),
                userTierAsync.await(),
                miraTorContentAsync.await(),
                customerIdProfileAsync.await()
            ) { tierInfoData, userAccountTierData, content, profile ->
                AccountsTiersLandingData.from(
                    tierInfoData,
                    userAccountTierData,
                    content,
                    profile
                )
            }
                .distinctUntilChanged()
                .collectLatest { state ->
                    mutableUiState.emit(
                        when (state) {
                            is AccountsTiersLandingData.Loading,
                            is AccountsTiersLandingData.Partial -> uiState.value.copy(isLoading = true)
                            is AccountsTiersLandingData.Error -> uiState.value.copy(isLoading = false, isError = state.throwable)
                            is AccountsTiersLandingData.Success ->  {
                                println("state.content-> $state.content")
                                state
                                    .toUiState(locale)
                                    .copy(
                                        content = MiraTorContentPresenter(
                                            content = state.content,
                                            locale = locale
                                        )
                                    )
                            }
                        }
                    )
                }
        }
    }

    /**
     * asFlowWrapper is called on every read, always over the same mutableUiState.
     */
    val uiStateWrapped: FlowWrapper<MiraTorUiState>
        get() = mutableUiState.asFlowWrapper()

    /**
     * Although declared after attachViewModel, this is set during construction, so it is ready
     * before any call reads it for the content fetch.
     */
    val miraTorContentProperties: FileProperties =
        FileProperties(
            fileName = "miraTor.json",
            urlPath = "/ebm-resources/public/client/mobile/content/cibc/",
        )
}
