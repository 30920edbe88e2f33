/*
 * Drives the screen where the user picks a delivery method for a one-time verification code and
 * asks for it to be sent. Screen events enter through onEvent, which edits a single
 * MutableStateFlow and, for sending or cancelling, launches AuthenticationManager calls on
 * viewModelScope. Results come back separately. observeApiResponses collects the manager's
 * flowName and complete-call success flows and folds them into the same state, so it must be
 * called before the screen can fill its method list. The UI reads uiState, which shares that state
 * while collectors are present.
 */
package com.norledex.edesauthmobile.screens.otvc.send

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.response.MaskedDeliveryMethod
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.DeliveryType
import com.norledex.edesauthmobile.data.Error
import com.norledex.edesauthmobile.data.OtvcDeliveryMethod
import com.norledex.edesauthmobile.data.OtvcDeliveryMethodData
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent.OnCancel
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent.OnErrorPopupClose
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent.OnLearnMore
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent.OnSelectContactMethod
import com.norledex.edesauthmobile.screens.otvc.send.OtvcSendScreenEvent.OnSendCode
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class OtvcSendViewModel(
    initialUiState: OtvcSendUiState = OtvcSendUiState(),
    private val authenticationManager: AuthenticationManager
) : ViewModel() {

    /**
     * This is the only mutable state. Every handler changes it through update, which retries the
     * lambda if a concurrent change slips in, so each copy is built from the latest value.
     */
    private val uiStateFlow = MutableStateFlow(initialUiState)
    /**
     * WhileSubscribed(5000) keeps sharing for five seconds after the last collector leaves, so a
     * short gap such as a configuration change doesn't restart it. Until something is emitted,
     * initialUiState is the value.
     */
    val uiState: StateFlow<OtvcSendUiState> = uiStateFlow
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), initialUiState)

    /**
     * This guard makes observeApiResponses idempotent. Without it, repeated calls would launch
     * duplicate collectors that each apply the same response.
     */
    private var observing = false

    /**
     * State changes here happen synchronously. The network calls run in coroutines, and their
     * results arrive only through the flows collected in observeApiResponses.
     */
    internal fun onEvent(event: OtvcSendScreenEvent) {

        when (event) {
            is OnSendCode -> {
                // When a method is chosen, any earlier error is cleared before the request is
                // launched. When none is chosen, no request is made and a local error with code
                // "5057" and active true is set instead.
                if (event.selectedDeliveryMethodId != null) {
                    uiStateFlow.update { state ->
                        state.copy(
                            displayError = true,
                            otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(
                                error = null
                            )
                        )
                    }

                    viewModelScope.launch {
                        authenticationManager.makeCompleteApiCall(
                            CompleteCallRequest.GetOtvcDeliveryMethodTaskInput(
                                selectedDeliveryMethodId = event.selectedDeliveryMethodId
                            )
                        )
                    }
                } else {
                    // Because of ?.copy, the error is stored only if delivery method data has
                    // already been loaded; otherwise only displayError changes.
                    uiStateFlow.update { state ->
                        state.copy(
                            displayError = true,
                            otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(
                                error = Error(
                                    "5057",
                                    true
                                )
                            )
                        )
                    }
                }

            }

            is OnCancel -> {
                // The error is hidden and cleared before cancelling, so a stale popup isn't shown
                // while the cancel call runs.
                uiStateFlow.update { state ->
                    state.copy(
                        displayError = false,
                        otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(
                            error = null
                        )
                    )
                }

                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }

            is OnLearnMore ->
                uiStateFlow.update { state ->
                    state.copy(
                        showLearnMoreContextualInfo = !state.showLearnMoreContextualInfo
                    )
                }

            is OnSelectContactMethod -> {
                // This only records the selection. Nothing is sent until OnSendCode arrives with
                // an id.
                uiStateFlow.update { state ->
                    state.copy(
                        otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(
                            selectedDeliveryMethodId = event.selectedDeliveryMethodId
                        )
                    )
                }
            }

            is OnErrorPopupClose -> {
                uiStateFlow.update { state ->
                    state.copy(
                        displayError = false,
                    )
                }

                // An inactive error makes closing the popup also cancel the flow. For an active
                // error, closing only hides the popup.
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }
        }
    }

    /**
     * Starts two independent collectors in viewModelScope. They stop when the ViewModel is
     * cleared.
     */
    internal fun observeApiResponses() {
        if (observing) return
        observing = true

        // Handle the flow name updates
        viewModelScope.launch {
            // collectLatest drops handling of a previous value when a new one arrives. Here the
            // handler is a single quick update.
            authenticationManager.flowName.collectLatest { flowNameValue ->
                uiStateFlow.update { state ->
                    state.copy(
                        flowName = flowNameValue
                    )
                }
            }
        }

        // Handle the api call success response
        viewModelScope.launch {
            authenticationManager.completeApiCallSuccessResponse.collectLatest { it ->

                if (it.taskName == TaskName.GET_OTVC_DELIVERY_METHOD.screenName) {

                    if (it.taskParameters != null) {

                        // A null or empty list leaves the current delivery data unchanged. A
                        // non-empty list replaces it entirely, discarding any earlier error and
                        // selection. The selection is preset to the last used method id, and
                        // sending is enabled.
                        it.taskParameters!!.maskedDeliveryMethods?.let { maskedList ->
                            if (maskedList.isNotEmpty()) {
                                uiStateFlow.update { state ->
                                    state.copy(
                                        otvcDeliveryMethodData = OtvcDeliveryMethodData(
                                            selectedDeliveryMethodId = it.taskParameters?.lastUsedDeliveryMethodId,
                                            lastUsedDeliveryMethodId = it.taskParameters?.lastUsedDeliveryMethodId,
                                            otvcDeliveryMethods = mapToOtvcDeliveryMethods(
                                                maskedList
                                            ),
                                            sendOtvcEnabled = true,
                                        )
                                    )
                                }
                            }
                        }
                    }

                    // This runs after the list update, so an error from the same response attaches
                    // to the freshly built data instead of being wiped by it. If no data exists,
                    // ?.copy drops the error, but displayError still becomes true.
                    it.taskParameters?.uiError?.let { errorCode ->
                        updateToPopUpErrorState(
                            cahErrorCode = errorCode,
                            active = it.active,
                        )
                    }

                }
            }
        }
    }

    /**
     * isLoading defaults to true, and nothing shown here changes it. displayError also starts
     * true.
     */
    data class OtvcSendUiState(
        val flowName: String = "",
        val isLoading: Boolean = true,
        val displayError: Boolean = true,
        val showLearnMoreContextualInfo: Boolean = false,
        val otvcDeliveryMethodData: OtvcDeliveryMethodData? = null
    )

    /**
     * OtvcSendScreen has own viewModelFactory to provide custom viewModel
     * as the viewModel constructor has other dependencies instead of just the savedStateHandle,
     * which is unlike the default requirement of Android ViewModel
     */
    companion object {
        /**
         * Builds a factory so the manager can be passed into the constructor. The created
         * ViewModel starts from the default OtvcSendUiState.
         */
        fun factory(
            authenticationManager: AuthenticationManager,
        ): ViewModelProvider.Factory {
            val initializer: InitializerViewModelFactoryBuilder.() -> Unit = {
                addInitializer(OtvcSendViewModel::class) {
                    OtvcSendViewModel(authenticationManager = authenticationManager)
                }
            }
            return viewModelFactory(initializer)
        }
    }

    /**
     * Maps each server entry one to one and keeps its order. deliveryType is converted from its
     * string with DeliveryType.fromString, while the value and id are copied as they are.
     */
    private fun mapToOtvcDeliveryMethods(list: List<MaskedDeliveryMethod>): List<OtvcDeliveryMethod> {
        return list.map {
            OtvcDeliveryMethod(
                deliveryType = DeliveryType.fromString(it.deliveryType),
                deliveryValue = it.deliveryValue,
                id = it.id
            )
        }
    }

    /**
     * Stores the code and its active flag in the current delivery data and sets displayError. If
     * no data has been loaded, the error itself is dropped, but the popup flag is still raised.
     */
    private fun updateToPopUpErrorState(
        cahErrorCode: String,
        active: Boolean
    ) {

        uiStateFlow.update { state ->
            state.copy(
                displayError = true,
                otvcDeliveryMethodData = state.otvcDeliveryMethodData?.copy(
                    error = Error(
                        cahErrorCode = cahErrorCode,
                        isActive = active
                    )
                )
            )
        }
    }

}
