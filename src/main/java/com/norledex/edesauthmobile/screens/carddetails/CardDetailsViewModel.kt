/*
 * Holds the state of a card-details form and turns user events into calls on the authentication
 * manager. Both user events and the collectors in observeApiResponses rewrite one MutableStateFlow
 * through copy, so whichever update runs last wins; uiState republishes that flow. Manager results
 * only reach the state after observeApiResponses has been called. On Continue the input is checked
 * and, depending on the stored flow name, a registration or reset-password request is sent.
 * One-off navigation goes through a channel rather than the state.
 */
package com.norledex.edesauthmobile.screens.carddetails

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.Eci
import com.norledex.edesauthmobile.core.models.request.EciType
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.models.response.FlowNameWithLevel
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.model.CardType
import com.norledex.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The default initial state is an empty form with the Canada/US phone type selected. The factory
 * below always uses this default.
 */
class CardDetailsViewModel(
    private val authenticationManager: AuthenticationManager,
    initialUiState: CardDetailsScreenUiState = CardDetailsScreenUiState(
        cardNumber = "",
        cardExpiry = "",
        phoneNumberType = PhoneNumberType.CANADA_US.stringRes,
        phoneNumber = ""
    ),
) : ViewModel() {

    /**
     * Set on the first call to observeApiResponses so that later calls return early instead of
     * launching a second set of collectors.
     */
    private var apiObserversStarted = false

    /**
     * Internal and mutable, so same-module code can read or replace the state directly; every
     * update here goes through update { copy(...) }.
     */
    internal val stateFlow: MutableStateFlow<CardDetailsScreenUiState> = MutableStateFlow(initialUiState)
    /**
     * Upstream sharing stops 5 seconds after the last subscriber leaves. The current value is not
     * lost, because stateFlow itself still holds it.
     */
    private val uiStateFlow: StateFlow<CardDetailsScreenUiState> = stateFlow.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = initialUiState
    )
    val uiState: StateFlow<CardDetailsScreenUiState> get() = uiStateFlow

    /**
     * A default Channel has no buffer, so send suspends until a collector receives. receiveAsFlow
     * hands each event to one collector, once.
     */
    private val eventChannel = Channel<UiEvent>()
    internal val uiEventFlow: Flow<UiEvent> = eventChannel.receiveAsFlow()

    /**
     * Only the first two characters are parsed. For example, "0727" gives 7 (valid), "1327" gives
     * 13 (invalid), and "ab27" gives null (false). A one-character input such as "5" gives 5
     * (valid).
     */
    internal fun isValidMonth(expiryData: String): Boolean {
        return expiryData.take(2).toIntOrNull()?.let { it in 1..12 }?: false
    }

    /**
     * Starts four collectors that live as long as viewModelScope.
     */
    internal fun observeApiResponses() {
        if (apiObserversStarted) return
        apiObserversStarted = true

        viewModelScope.launch {
            // Each new flow name is copied into the state; Continue later reads it to pick which
            // request to send.
            authenticationManager.flowName.collectLatest { flowName ->
                stateFlow.update { it.copy(flowName = flowName) }
            }
        }
        viewModelScope.launch {
            // Responses for any other task name are ignored, as are responses whose taskParameters
            // or uiError is null.
            authenticationManager.completeApiCallSuccessResponse.collectLatest { response ->
                if (response.taskName == TaskName.GET_RESET_PASSWORD_INFO.screenName
                    || response.taskName == TaskName.GET_REGISTRATION_INFO.screenName
                ) {
                    // Code "0020" and code "0009" get dedicated popups, and any other code gets
                    // the generic single-button popup. The response's active flag travels with the
                    // popup so that dismissing it can decide whether to cancel.
                    response.taskParameters?.uiError?.let { uiErrorCode ->
                        when (uiErrorCode) {
                            "0020" -> CardDetailsErrorType.CardAlreadyRegisteredErrorPopup(
                                uiErrorCode,
                                response.active
                            )
                            "0009" -> CardDetailsErrorType.CardNotRegisteredErrorPopup(
                                uiErrorCode,
                                response.active
                            )
                            else -> CardDetailsErrorType.SingleCtaLoginErrorPopup(
                                uiErrorCode,
                                response.active
                            )
                        }.let { errorType ->
                            stateFlow.update { it.copy(cardDetailsErrorType = errorType) }
                        }
                    }
                }
            }

        }
        viewModelScope.launch {
            authenticationManager.resetData().collectLatest { shouldClear ->
                if (shouldClear) {
                    // This clears the form but refills cardNumber from the manager, with null
                    // becoming "". flowName is left unchanged.
                    stateFlow.update {
                        it.copy(
                            cardNumber = authenticationManager.cardNumber.value.orEmpty(),
                            cardExpiry = "",
                            phoneNumberType = PhoneNumberType.CANADA_US.stringRes,
                            phoneNumber = "",
                            cardDetailsErrorType = CardDetailsErrorType.None,
                            cardType = CardType.UNKNOWN
                        )
                    }
                }
            }
        }
        viewModelScope.launch {
            // Null values are skipped, so the state keeps its previous card number. Otherwise the
            // card type is derived from the new number.
            authenticationManager.cardNumber.collect { cardNumber ->
                if (cardNumber != null) {
                    val type = CardType.fromCardNumber(cardNumber)
                    stateFlow.update {
                        it.copy(cardNumber = cardNumber, cardType = type)
                    }
                }
            }
        }
    }

    internal fun onUserInputEvent(
        event: CardDetailsUserEvent
    ) {
        when (event) {
            is CardDetailsUserEvent.OnContinueClick -> {
                val cardNumber = event.cardNumber
                val expiryDate = event.cardExpiry
                val phoneNumber = event.phoneNumber
                // The lengths are minimums, so longer input also passes. For example, a 16-digit
                // card, "0727" and any non-empty phone number pass, while "1327" fails the month
                // check.
                if (cardNumber.length >= 16 && expiryDate.length >= 4 && isValidMonth(expiryDate) && phoneNumber.isNotEmpty()) {
                    // If the stored flow name matches neither case, nothing is sent and no error
                    // is shown.
                    when (stateFlow.value.flowName) {
                        FlowNameWithLevel.REGISTRATION_HIGH_MOBILE.value -> {
                            viewModelScope.launch {
                                // Expiry is entered as MMYY and sent as YYMM
                                val request = CompleteCallRequest.GetRegistrationInfoTaskInput(
                                    cardNumber,
                                    "${expiryDate.takeLast(2)}${expiryDate.take(2)}",
                                    phoneNumber
                                )
                                authenticationManager.makeCompleteApiCall(request)
                            }
                        }
                        FlowNameWithLevel.RESET_PASSWORD_HIGH_MOBILE.value -> {
                            viewModelScope.launch {
                                // The same swap as above applies: "0727" is sent as "2707". Here
                                // the card number is wrapped in an Eci tagged as a card number.
                                val request = CompleteCallRequest.GetResetPasswordInfoTaskInput(
                                    Eci(cardNumber, EciType.CARD_NUMBER.typeName),
                                    "${expiryDate.takeLast(2)}${expiryDate.take(2)}",
                                    phoneNumber
                                )
                                authenticationManager.makeCompleteApiCall(request)
                            }
                        }
                    }
                } else {
                    // Failed validation shows the generic popup with code "0008" and active set to
                    // true, so dismissing it does not trigger a cancel call.
                    stateFlow.update {
                        it.copy(
                            cardDetailsErrorType =
                            CardDetailsErrorType.SingleCtaLoginErrorPopup("0008", true)
                        )
                    }
                }
            }
            is CardDetailsUserEvent.OnCancelClick -> {
                // Main.immediate starts the send without a dispatch when the caller is already on
                // the main thread. The send still waits until the screen collects the event.
                viewModelScope.launch(Dispatchers.Main.immediate) {
                    eventChannel.send(UiEvent.NavigateToLogin)
                }
            }
            is CardDetailsUserEvent.OnUpdateOfCardNumber -> {
                // The card type is recomputed on every change to the number.
                stateFlow.update {
                    it.copy(
                        cardNumber = event.cardNumber,
                        cardType = CardType.fromCardNumber(event.cardNumber)
                    )
                }
            }
            is CardDetailsUserEvent.OnUpdateOfCardExpiry -> {
                stateFlow.update {
                    it.copy(cardExpiry = event.cardExpiry)
                }
            }
            is CardDetailsUserEvent.OnUpdateOfPhoneNumberType -> {
                // Choosing the international type keeps the typed number; choosing any other type
                // clears it.
                if (event.phoneNumberType == PhoneNumberType.INTERNATIONAL.stringRes) {
                    stateFlow.update {
                        it.copy(phoneNumberType = event.phoneNumberType)
                    }
                } else {
                    stateFlow.update {
                        it.copy(phoneNumberType = event.phoneNumberType, phoneNumber = "")
                    }
                }

            }
            is CardDetailsUserEvent.OnUpdateOfPhoneNumber -> {
                stateFlow.update {
                    it.copy(phoneNumber = event.phoneNumber)
                }
            }
            is CardDetailsUserEvent.OnPopUpDismissed -> {
                stateFlow.update {
                    it.copy(
                        cardDetailsErrorType = CardDetailsErrorType.None
                    )
                }
                // The popup's active flag is false only when the response said so. In that case
                // the manager's cancel call is made after the popup is cleared.
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }
            // Both buttons start a new flow with the manager's entryPointID; they differ only in
            // the flow name sent.
            CardDetailsUserEvent.OnRegisterClicked -> {
                viewModelScope.launch {
                    authenticationManager.makeStartApiCall(
                        FlowName.REGISTRATION.value,
                        StartLoginRequest(
                            authenticationManager.entryPointID
                        )
                    )
                }
            }
            CardDetailsUserEvent.OnSignOnClicked -> {
                viewModelScope.launch {
                    authenticationManager.makeStartApiCall(
                        FlowName.LOGIN.value,
                        StartLoginRequest(
                            authenticationManager.entryPointID
                        )
                    )
                }
            }
        }
    }

    /**
     * Holds the whole form plus the current popup. phoneNumberType stores a string resource id,
     * not the enum.
     */
    data class CardDetailsScreenUiState(
        val flowName: String = "",
        val cardNumber: String,
        val cardExpiry: String,
        val phoneNumberType: Int,
        val phoneNumber: String,
        val cardDetailsErrorType: CardDetailsErrorType = CardDetailsErrorType.None,
        val cardType: CardType = CardType.UNKNOWN,
        val hideNavigationIcon: Boolean =
            setOf(
                FlowNameWithLevel.LOGIN_HIGH_MOBILE.value,
                FlowNameWithLevel.LOGIN_MEDIUM_MOBILE.value
            ).contains(flowName).not()
    )

    /**
     * Events here are delivered once through the channel rather than kept in the state.
     */
    sealed interface UiEvent {
        data object NavigateToLogin : UiEvent
    }

    /**
     * Each option carries the resource id that the state stores and compares against.
     */
    enum class PhoneNumberType(@StringRes val stringRes: Int) {
        CANADA_US(R.string.card_details_phone_number_type_drop_down_1),
        INTERNATIONAL(R.string.card_details_phone_number_type_drop_down_2)
    }

    companion object {
        /**
         * Returns a factory that builds the view model with the default empty initial state.
         */
        fun factory(
            authenticationManager: AuthenticationManager
        ): ViewModelProvider.Factory {
            return viewModelFactory {
                initializer {
                    CardDetailsViewModel(
                        authenticationManager = authenticationManager
                    )
                }
            }
        }
    }
}
