/*
 * Keeps the dynamic limits screen's state in one MutableStateFlow that DynamicLimitsFlowCollector
 * writes into, and exposes it read-only as a StateFlow and as a FlowWrapper. Both fetches collect
 * their flows through that collector: the content file fetch uses mode 1 and the limits fetch uses
 * mode 0, so the two results fill different fields of the same state. The remaining methods let
 * the UI reset single flags after it has reacted to them.
 */
package com.norledex.rallaren.ui.screens.etransferdynamiclimits

import androidx.lifecycle.ViewModel
import com.norledex.rallaren.ContentConstants
import com.norledex.rallaren.domain.models.EmtInlineContentFile
import com.norledex.rallaren.domain.repositories.RallaRenRepository
import com.norledex.rallaren.ui.router.RallaRenFeatureRouter
import com.norledex.services.networking.utils.launch
import com.norledex.services.remoteresource.domain.repositories.RemoteResourceRepository
import com.norledex.services.utilities.Locale
import com.norledex.services.utilities.kotlin.FlowWrapper
import com.norledex.services.utilities.kotlin.asFlowWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.getAndUpdate
import kotlin.reflect.typeOf

class RallaRenDynamicLimitsViewModel(
    private val repository: RallaRenRepository,
    private val remoteResourceRepository: RemoteResourceRepository,
    internal val featureRouter: RallaRenFeatureRouter,
    internal val locale: Locale,
) : ViewModel() {

    /**
     * Internal so DynamicLimitsFlowCollector can write through getAndUpdate, while outside callers
     * only see the read-only views.
     */
    internal val mutableUiState = MutableStateFlow(RallaRenDynamicLimitsUiState())
    val rallaRenDynamicLimitsUiState: StateFlow<RallaRenDynamicLimitsUiState> = mutableUiState.asStateFlow()
    /**
     * Same state as rallaRenDynamicLimitsUiState, exposed through FlowWrapper for callers that
     * can't collect a StateFlow.
     */
    val rallaRenDynamicLimitsUiStateWrapper: FlowWrapper<RallaRenDynamicLimitsUiState> = mutableUiState.asFlowWrapper()

    init {
        // Content fetch starts at construction; the limits fetch waits until
        // getRallaRenDynamicLimits is called.
        getRallarenDynamicLimitsContentResources()
    }

    /**
     * Passing 1 picks the content branch of the collector; any non-zero value would behave the
     * same.
     */
    private fun getRallarenDynamicLimitsContentResources() = launch(mutableUiState) {
        remoteResourceRepository.fetchResource<EmtInlineContentFile>(
            ContentConstants.rallaRenDynamicLimitFileProperties,
            typeOf<EmtInlineContentFile>()
        ).collect(DynamicLimitsFlowCollector(this@RallaRenDynamicLimitsViewModel, 1))
    }

    /**
     * Returns the Job so the caller can cancel or wait on it; each call starts a new, separate
     * collection of the limits flow.
     */
    fun getRallaRenDynamicLimits(): Job = launch(mutableUiState) {
        repository.fetchRallaRenDynamicLimits()
            .collect(DynamicLimitsFlowCollector(this@RallaRenDynamicLimitsViewModel, 0))
    }

    fun hideError() {
        mutableUiState.getAndUpdate { it.copy(showError = false) }
    }

    /**
     * Only clears the flag; the next mode 0 emission sets isLoading again from its own state.
     */
    fun turnOffLoading() {
        mutableUiState.getAndUpdate { it.copy(isLoading = false) }
    }

    /**
     * Both flags are written in one update, so observers never see one changed without the other.
     */
    fun updateBottomSheetDisplayState(
        isBottomSheetAlreadyDisplayed: Boolean,
        showBottomSheet: Boolean
    ) {
        mutableUiState.getAndUpdate {
            it.copy(
                isBottomSheetAlreadyDisplayed = isBottomSheetAlreadyDisplayed,
                showBottomSheet = showBottomSheet,
            )
        }
    }
}
