/*
 * Applies every network result state to the preferences view model: the UI state's loading entry
 * for the state's id is set true on Loading and false otherwise. On failure the shared flag is
 * raised, then the error is either sent to analytics and stored as full-page error data or, when
 * trackErrors is false, optional preferences are turned off locally. A step-up failure propagates
 * as an exception.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class NetworkResultCollector(
    private val viewModel: UnifiedConsentPreferencesViewModel,
    private val failed: Ref.BooleanRef,
    private val trackErrors: Boolean
) : FlowCollector<NetworkResultState<Unit>> {

    /**
     * Loading is updated before outcome handling, so a thrown step-up failure still leaves this
     * id's entry false.
     */
    override suspend fun emit(networkState: NetworkResultState<Unit>) {
        when (networkState) {
            is NetworkResultState.Loading -> viewModel.mutableUiState.update {
                it.loading(networkState.id, true)
            }
            else -> viewModel.mutableUiState.update { it.loading(networkState.id, false) }
        }

        when (networkState) {
            is NetworkResultState.Failure -> {
                val exception = networkState.exception
                // Failure sets the shared flag to true; callers reading it see true
                // after any failure.
                failed.element = true
                if (trackErrors) {
                    viewModel.analyticsHelper.trackErrorEvent(exception.toProblemsData())
                    viewModel.mutableUiState.update { currentState ->
                        currentState.copy(fullPageErrorData = exception)
                    }
                } else {
                    viewModel.turnOffOptionalPreferencesLocally()
                }
            }

            is NetworkResultState.StepUpFailure -> {
                val exception = networkState.exception
                // Throwing here aborts the flow collection; the shared flag is not set for this
                // case.
                throw exception
            }

            else -> {
            }
        }
    }
}
