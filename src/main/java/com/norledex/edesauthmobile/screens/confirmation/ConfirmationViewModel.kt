/*
 * Holds the state of a confirmation screen that ends either a registration or a password-reset
 * flow. Two collectors started at construction copy the manager's current flow name and any error
 * from matching completion responses into one private state flow, which the screen reads through a
 * shared read-only view. User events turn this state into a confirm call, or into clearing an
 * error and possibly cancelling the flow.
 */
package com.norledex.edesauthmobile.screens.confirmation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.UiError
import com.norledex.edesauthmobile.manager.AuthenticationManager

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ConfirmationViewModel(
    private val authenticationManager: AuthenticationManager,
) : ViewModel() {

    private val mutableUiState: MutableStateFlow<ConfirmationScreenUiState> =
        MutableStateFlow(ConfirmationScreenUiState())
    /**
     * WhileSubscribed(5000) keeps the upstream shared for five seconds after the last collector
     * leaves, so a quick rotation does not restart it.
     */
    internal val uiState: StateFlow<ConfirmationScreenUiState> =
        mutableUiState.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5000L),
            initialValue = ConfirmationScreenUiState(),
        )

    init {

        viewModelScope.launch {
            // collectLatest drops work for an older flow name when a newer one arrives; the state
            // copy is quick, so in practice each emission lands.
            authenticationManager.flowName
                .collectLatest { flowName ->

                    mutableUiState.update {
                        it.copy(
                            flowName = flowName,
                        )
                    }
                }
        }

        viewModelScope.launch {
            // Responses for other tasks are ignored here. A matching response without task
            // parameters or without a uiError also leaves the state unchanged.
            authenticationManager.completeApiCallSuccessResponse
                .collectLatest { completeApiResponse ->
                    if (
                        completeApiResponse.taskName == TaskName.GET_REGISTRATION_CONFIRMATION.screenName ||
                        completeApiResponse.taskName == TaskName.GET_RESET_PASSWORD_CONFIRMATION.screenName
                    ) {
                        completeApiResponse.taskParameters?.uiError?.let { uiError ->
                            mutableUiState.update {
                                // The response's active flag travels with the error, so the close
                                // event can later decide whether to cancel the flow.
                                it.copy(
                                    uiError = UiError(
                                        uiError,
                                        completeApiResponse.active,
                                    ),
                                )
                            }
                        }
                    }
                }
        }
    }

    fun onUserEvent(event: ConfirmationScreenEvent) {
        when (event) {
            is ConfirmationScreenEvent.OnDone -> {
                viewModelScope.launch {
                    // The request type depends only on this string match, so any flow name other
                    // than the registration one sends the reset-password confirmation.
                    if (mutableUiState.value.flowName == FlowName.REGISTRATION.value) {
                        authenticationManager.makeCompleteApiCall(
                            requestData = CompleteCallRequest.GetRegistrationConfirmationInputTask(
                                confirmed = true,
                            ),
                        )
                    } else {
                        authenticationManager.makeCompleteApiCall(
                            requestData = CompleteCallRequest.GetResetPasswordConfirmationTaskInput(
                                confirmed = true,
                            ),
                        )
                    }
                }
            }

            is ConfirmationScreenEvent.OnErrorPopupClose -> {
                // The error is cleared first and without waiting, so the popup closes even when a
                // cancel call follows.
                mutableUiState.update {
                    it.copy(uiError = null)
                }
                // An inactive response ends the flow on the server side
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The caller supplies the manager, and each created view model reads that same instance's
         * flows.
         */
        internal fun factory(
            authenticationManager: AuthenticationManager,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                ConfirmationViewModel(
                    authenticationManager = authenticationManager,
                )
            }
        }
    }

    /**
     * Both fields come only from the collectors above, and the popup close event is the only place
     * that resets uiError.
     */
    data class ConfirmationScreenUiState(
        val flowName: String = "",
        val uiError: UiError? = null,

        )
}
