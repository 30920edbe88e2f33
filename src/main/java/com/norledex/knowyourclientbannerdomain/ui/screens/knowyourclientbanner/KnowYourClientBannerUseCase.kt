/*
 * Exposes the banner's UI state as a flow, starting one coroutine in the given scope on first use.
 * That coroutine sets Loading, asks the repository to fetch the banner content, then turns each
 * value from kycBannerData into Empty or Success. Any non-cancellation exception becomes Error.
 * stateFlow is the shared state read by every caller. fetchStarted keeps invoke from relaunching,
 * while retry clears it and launches again, replacing fetchJob.
 */
package com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner

import com.norledex.knowyourclientbannerdomain.domain.repositories.KnowYourClientBannerRepository
import com.norledex.knowyourclientbannerdomain.ui.screens.knowyourclientbanner.presenters.KnowYourClientBannerPresenter
import com.norledex.services.remoteresource.data.models.ContentFile
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KnowYourClientBannerUseCase(
    internal val locale: Locale,
    internal val knowYourClientBannerRepository: KnowYourClientBannerRepository,
    private val coroutineScope: CoroutineScope
) {
    /**
     * Starts at Initial, so collectors see Initial until the launched coroutine sets Loading.
     */
    private val stateFlow = MutableStateFlow<KnowYourClientBannerUiState>(KnowYourClientBannerUiState.Initial)
    private val fetchStarted = AtomicBoolean(false)
    private var fetchJob: Job? = null

    operator fun invoke(): Flow<KnowYourClientBannerUiState> {
        // Only the first call starts the fetch; later calls get a read-only view of the same
        // state.
        if (fetchStarted.get().not()) {
            fetchAndObserveBannerData()
        }
        return stateFlow.asStateFlow()
    }

    /**
     * distinctUntilChanged skips any state equal to the one just emitted.
     */
    fun knowYourClientBannerUiStateWrapped(): FlowWrapper<KnowYourClientBannerUiState> =
        invoke().distinctUntilChanged().asFlowWrapper()

    /**
     * Cancels the earlier launch before starting a new one.
     */
    fun retry() {
        fetchStarted.set(false)
        fetchAndObserveBannerData()
    }

    private fun fetchAndObserveBannerData() {
        fetchStarted.set(true)
        fetchJob?.cancel()
        fetchJob = coroutineScope.launch {
            // The lambda ignores the previous value, so each launch resets the state to Loading,
            // even after Success or Error.
            stateFlow.update { KnowYourClientBannerUiState.Loading }
            try {
                knowYourClientBannerRepository.fetchKycBannerDataContent()
                // The shared flow never completes, so this collects until the scope is cancelled.
                knowYourClientBannerRepository.kycBannerData.collect {
                    this@KnowYourClientBannerUseCase.bannerState(it)
                }
            } catch (cancellation: CancellationException) {
                throw cancellation
            } catch (exception: Exception) {
                stateFlow.update {
                    KnowYourClientBannerUiState.Error("Failed to load KYC banner", exception)
                }
            }
        }
    }

    private fun bannerState(bannerContent: ContentFile?) {
        // Null content maps to Empty; each non-null ContentFile builds a new presenter with the
        // current locale.
        when (bannerContent) {
            null -> {
                stateFlow.update { KnowYourClientBannerUiState.Empty }
            }
            else -> {
                stateFlow.update {
                    KnowYourClientBannerUiState.Success(
                        knowYourClientBannerPresenter = KnowYourClientBannerPresenter(
                            locale = locale,
                            contentFile = bannerContent
                        )
                    )
                }
            }
        }
    }
}
