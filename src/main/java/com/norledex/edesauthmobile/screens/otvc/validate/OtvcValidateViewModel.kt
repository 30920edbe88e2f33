/*
 * Holds the state of a screen where the user enters a six-digit one-time verification code, and
 * turns screen events into calls on AuthenticationManager. Results come back on the manager's
 * flows, not as return values: observeApiResponses must be called so the collectors copy the flow
 * name and each GET_OTVC response into mutableUiState. The screen reads uiState, and every event
 * handler changes that same state through update.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.Error
import com.norledex.edesauthmobile.data.SelectedOtvcDeliveryMethodData
import com.norledex.edesauthmobile.data.mapToOtvcDeliveryMethod
import com.norledex.edesauthmobile.manager.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class OtvcValidateViewModel(
    initialUiState: OtvcValidateUiState = OtvcValidateUiState(),
    private val authenticationManager: AuthenticationManager,
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(initialUiState)
    /**
     * WhileSubscribed(5_000) keeps sharing for five seconds after the last collector leaves, so a
     * short gap such as a configuration change does not restart it; until then readers see
     * initialUiState.
     */
    internal val uiState: StateFlow<OtvcValidateUiState> = mutableUiState
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = initialUiState,
        )
    /**
     * Only set to true and never reset, so the collectors run for the whole life of the ViewModel.
     */
    private var isObserving = false

    // Starts the collectors only once, however often it is called.
    internal fun observeApiResponses() {
        if (isObserving) return
        isObserving = true

        viewModelScope.launch {
            authenticationManager.flowName.collectLatest { flowName ->
                mutableUiState.update {
                    it.copy(
                        flowName = flowName
                    )
                }
            }
        }
        // Responses for other tasks are ignored; only those whose taskName equals the GET_OTVC
        // screen name change this state.
        viewModelScope.launch {
            authenticationManager.completeApiCallSuccessResponse.collectLatest { completeApiCallSuccessResponse ->
                if (completeApiCallSuccessResponse.taskName == TaskName.GET_OTVC.screenName) {
                    val selectedDeliveryMethod = completeApiCallSuccessResponse.taskParameters?.selectedDeliveryMethod
                    // The delivery-method data is replaced, not copied, so an error from an
                    // earlier response is dropped and sending is enabled again before any new
                    // error is applied.
                    mutableUiState.update {
                        it.copy(
                            selectedOtvcDeliveryMethodData = SelectedOtvcDeliveryMethodData(
                                selectedDeliveryMethod = mapToOtvcDeliveryMethod(selectedDeliveryMethod),
                                sendOtvcEnabled = true,
                                error = null
                            )
                        )
                    }
                    // The let is called on a nullable value without ?., so the block also runs
                    // when uiError is null and the null check inside picks the branch.
                    completeApiCallSuccessResponse.taskParameters?.uiError.let { errorCode ->
                        if (errorCode != null) {
                            // The update above has just made selectedOtvcDeliveryMethodData
                            // non-null, so the safe copy here always attaches the error; isActive
                            // comes from the response and later decides whether closing the popup
                            // cancels the flow.
                            mutableUiState.update {
                                it.copy(
                                    displayError = true,
                                    selectedOtvcDeliveryMethodData = it.selectedOtvcDeliveryMethodData?.copy(
                                        error = Error(
                                            cahErrorCode = errorCode,
                                            isActive = completeApiCallSuccessResponse.active
                                        )
                                    )
                                )
                            }
                        } else {
                            // A response with no error clears the typed code.
                            mutableUiState.update {
                                it.copy(verificationCode = "")
                            }
                        }
                    }
                }
            }
        }
    }

    fun onEvent(event: OtvcValidateScreenEvent) {
        when (event) {
            is OtvcValidateScreenEvent.OnOtvcCodeUpdate -> {

                // Non-digits are dropped and the rest is cut to six characters, e.g. "12a 34-5678"
                // becomes "123456".
                mutableUiState.update {
                    it.copy(
                        verificationCode = event.otvcCode.filter { it.isDigit() }.take(6)
                    )
                }
            }

            is OtvcValidateScreenEvent.OnValidate -> {
                // The check uses the code carried by the event, not verificationCode from state.
                // isBlank also catches whitespace six or more characters long, e.g. "      ",
                // which the length test alone would pass.
                if (event.code.isBlank() || event.code.length < 6) {
                    // If selectedOtvcDeliveryMethodData is still null, no error object is stored,
                    // but displayError is still set.
                    mutableUiState.update {
                        it.copy(
                            displayError = true,
                            selectedOtvcDeliveryMethodData = it.selectedOtvcDeliveryMethodData?.copy(
                                error = Error("5056", true),
                            )
                        )
                    }
                } else {
                    // The previous error is cleared before the request is sent, and the outcome
                    // arrives later through completeApiCallSuccessResponse.
                    viewModelScope.launch {
                        mutableUiState.update {
                            it.copy(
                                displayError = true,
                                selectedOtvcDeliveryMethodData = it.selectedOtvcDeliveryMethodData?.copy(
                                    error = null,
                                )
                            )
                        }

                        authenticationManager.makeCompleteApiCall(
                            requestData = CompleteCallRequest.GetOtvcTaskInput(
                                otvc = event.code,
                                selectDifferentMethod = false,
                                resend = false,
                            )
                        )
                    }
                }
            }

            is OtvcValidateScreenEvent.OnErrorPopupClose -> {
                mutableUiState.update {
                    it.copy(
                        displayError = false,
                    )
                }
                // The isActive flag comes from the Error shown in the popup; when it is false,
                // closing the popup also sends a cancel call.
                if (event.isActive.not()) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }

            is OtvcValidateScreenEvent.OnDidNotReceiveCode -> {
                // Each event flips the flag, so the same event both opens and closes the options.
                mutableUiState.update {
                    it.copy(
                        showDidNotReceiveCode = it.showDidNotReceiveCode.not(),
                    )
                }
            }

            // Resend sends an empty code with resend set to true; the options are hidden at once
            // without waiting for the call.
            OtvcValidateScreenEvent.OnResendCode -> {
                viewModelScope.launch {
                    authenticationManager.makeCompleteApiCall(
                        requestData = CompleteCallRequest.GetOtvcTaskInput(
                            otvc = "",
                            selectDifferentMethod = false,
                            resend = true,
                        )
                    )
                }
                mutableUiState.update {
                    it.copy(
                        showDidNotReceiveCode = false,
                    )
                }
            }

            // Same as resend, but with selectDifferentMethod set to true instead.
            OtvcValidateScreenEvent.OnUseDifferentMethod -> {
                viewModelScope.launch {
                    authenticationManager.makeCompleteApiCall(
                        requestData = CompleteCallRequest.GetOtvcTaskInput(
                            otvc = "",
                            selectDifferentMethod = true,
                            resend = false,
                        )
                    )
                }
                mutableUiState.update {
                    it.copy(
                        showDidNotReceiveCode = false,
                    )
                }
            }

            // Local input and error state are reset first, then the cancel call is started.
            OtvcValidateScreenEvent.OnCancel -> {
                mutableUiState.update {
                    it.copy(
                        displayError = false,
                        selectedOtvcDeliveryMethodData = it.selectedOtvcDeliveryMethodData?.copy(
                            error = null,
                        ),
                        verificationCode = "",
                    )
                }
                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }
        }

    }

    companion object {
        /**
         * The factory always uses the default initialUiState; only the manager is supplied by the
         * caller.
         */
        fun factory(
            authenticationManager: AuthenticationManager,
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                OtvcValidateViewModel(
                    authenticationManager = authenticationManager,
                )
            }
        }
    }
}
