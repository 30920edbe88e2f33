/*
 * Reacts to each network result state emitted for the preferences view model. It first updates the
 * UI state's loading entry for the state's id, then handles the outcome. A failure sets the shared
 * flag, and trackErrors decides whether the error is reported and shown full-page or optional
 * preferences are turned off locally. A step-up failure is rethrown.
 */
package com.norledex.unifiedconsent.ui.screens.preferences

import com.norledex.services.networking.utils.NetworkResultState
import com.norledex.services.utilities.tools.errors.toProblemsData
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadingStateCollector(
    private val viewModel: UnifiedConsentPreferencesViewModel,
    private val failed: Ref.BooleanRef,
    private val trackErrors: Boolean
) : FlowCollector<NetworkResultState<Unit>> {

    /**
     * The loading update runs first, so this id's entry is cleared to false even when a step-up
     * failure is thrown below.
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
                // The shared flag becomes true on failure; callers see true after
                // any failure.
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
                // Rethrowing ends collection and passes the exception to the collecting coroutine,
                // leaving the shared flag as it was.
                throw exception
            }

            else -> {
            }
        }
    }
}
