/*
 * Runs the login screen by keeping one LoginScreenUiState in a MutableStateFlow. It changes that
 * state in response to user events and to results the AuthenticationManager emits, and it sends
 * sign-on, reset-password, registration and cancel calls to that manager. The screen reads
 * uiState, which is built from the same flow in viewModelScope. Server login errors and data
 * resets reach the state only after observeApiResponses has been called. updateMaxCards and
 * updateLastUsedCard supply outside data, and the two callbacks passed in report the sign-on type
 * and any flow change.
 */
package com.norledex.edesauthmobile.screens.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.common.launchCoroutinesImmediate
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.request.Eci
import com.norledex.edesauthmobile.core.models.request.EciType
import com.norledex.edesauthmobile.core.models.request.FlowName
import com.norledex.edesauthmobile.core.models.request.Password
import com.norledex.edesauthmobile.core.models.request.PasswordType
import com.norledex.edesauthmobile.core.models.request.StartLoginRequest
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.data.SignOnType
import com.norledex.edesauthmobile.manager.AuthenticationManager
import com.norledex.edesauthmobile.manager.AuthenticationManagerImpl
import com.norledex.edesauthmobile.model.CardType
import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo
import com.norledex.ui.R
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * `today` is read once, when the object is built, so getGreetingResId reflects the construction
 * time rather than the call time. The factory below never passes it, so there it is always
 * Calendar.getInstance().
 */
class LoginViewModel(
    private val authenticationManager: AuthenticationManager,
    private val recordSignOnType: (SignOnType) -> Unit,
    private val recordFlowChange: (String) -> Unit,
    private val today: Calendar = Calendar.getInstance()
) : ViewModel() {

    /**
     * Set only through updateMaxCards, and read only when a sign-on asks to remember the card.
     */
    private var hasMaxCards = false
    /**
     * Set on the first observeApiResponses call and never cleared, so each ViewModel starts its
     * two collectors at most once.
     */
    private var observingApiResponses = false

    private val mutableUiState = MutableStateFlow(
        LoginScreenUiState(
            cardNumber = "",
            password = ""
        )
    )

    /**
     * WhileSubscribed(5000) stops sharing five seconds after the last collector leaves. The value
     * survives in mutableUiState, so a new subscriber gets the current state. The initial value
     * given here shows only until the upstream first emits.
     */
    val uiState: StateFlow<LoginScreenUiState> = mutableUiState.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        LoginScreenUiState(cardNumber = "", password = "")
    )

    fun updateLoginErrorType(errorType: LoginErrorType) {
        mutableUiState.update {
            it.copy(loginErrorType = errorType)
        }
    }

    /**
     * HOUR_OF_DAY runs 0–23: hours 0–11 give morning, 12–16 give afternoon and 17–23 give evening.
     * For example, 16:59 gives hour 16, which is afternoon, while 17:00 falls to evening.
     */
    internal fun getGreetingResId(): Int {
        val currentHour = today.get(Calendar.HOUR_OF_DAY)
        val inMorning = currentHour in 0..11
        val inAfternoon = currentHour in 12..16
        return when {
            inMorning -> R.string.edes_text_good_morning
            inAfternoon -> R.string.edes_text_good_afternoon
            else -> R.string.edes_text_good_evening
        }
    }

    internal fun observeApiResponses() {
        if (observingApiResponses) return
        observingApiResponses = true

        viewModelScope.launch {
            authenticationManager.completeApiCallSuccessResponse.collectLatest {
                // Only GET_ECI_PASSWORD responses that carry a non-null uiError are handled here;
                // every other emission is ignored.
                if (it.taskName == TaskName.GET_ECI_PASSWORD.screenName) {
                    it.taskParameters?.uiError?.let { errorString ->
                        (authenticationManager as? AuthenticationManagerImpl)?.getBiometricLoginStateListener()?.onBiometricLoginFailed()

                        // Fall back to the password for the selected card
                        if (mutableUiState.value.selectedCard != null) {
                            // After a failed login, a selected saved card is switched to password
                            // entry, so isUsePasswordInstead() reports true afterwards. A null
                            // selection is left alone.
                            if(mutableUiState.value.selectedCard?.usePasswordInstead == false) {
                                mutableUiState.update {
                                    it.copy(
                                        selectedCard = it.selectedCard?.copy(usePasswordInstead = true)
                                    )
                                }
                            }
                        }

                        // "0013" and "5841" map to PasswordResetRequired, "9000" maps to
                        // UnregisteredCard, and any other code maps to SingleCtaLoginError. Each
                        // one copies the response's `active` flag, which OnPopUpDismissed later
                        // checks to decide whether to send a cancel call.
                        updateLoginErrorType(
                            when (errorString) {
                                "0013", "5841" -> LoginErrorType.PasswordResetRequired(
                                    errorCode = errorString,
                                    isActive = it.active
                                )
                                "9000" -> LoginErrorType.UnregisteredCard(
                                    errorCode = errorString,
                                    isActive = it.active
                                )
                                else -> LoginErrorType.SingleCtaLoginError(
                                    errorCode = errorString,
                                    isActive = it.active
                                )
                            }
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // Each reset emission clears the typed card number, the password, the card type and
            // both toggles. The selected card and any pending error are kept.
            authenticationManager.resetData().collectLatest {
                mutableUiState.update {
                    it.copy(
                        cardNumber = "",
                        password = "",
                        cardType = CardType.UNKNOWN,
                        isPasswordVisible = false,
                        isRememberCardSelected = false
                    )
                }
            }
        }
    }

    internal fun onUserInputEvent(event: LoginScreenUserEvent) {
        when (event) {
            is LoginScreenUserEvent.OnSignOn -> {
                val cardNumber = event.cardNumber
                val password = event.password
                val rememberCard = event.rememberCard
                val usesSavedCard = event.isSavedCard

                val biometricSignUp = event.isBiometricSignUp

                // A saved card with biometrics gives SavedBiometric, and a saved card alone gives
                // SavedPassword. Every other case is Unsaved, including biometric without a saved
                // card. The type is recorded before validation, so rejected attempts are recorded
                // as well.
                val type = when {
                    usesSavedCard && biometricSignUp -> SignOnType.SavedBiometric
                    usesSavedCard -> SignOnType.SavedPassword
                    else -> SignOnType.Unsaved
                }
                recordSignOnType(type)

                // Only a typed card is checked for length (at least 16 characters), because a
                // saved card's cardNumber is sent as an encrypted value. The password must be
                // non-blank in every case, biometric included. For example, an unsaved 15-digit
                // number raises "0008", and no request is made.
                if ((!usesSavedCard && cardNumber.length < 16) || password.isBlank()) {
                    updateLoginErrorType(
                        LoginErrorType.SingleCtaLoginError(errorCode = "0008", isActive = true)
                    )
                    return
                }

                // When hasMaxCards is true, asking to remember another card raises "0006" instead
                // of calling the server; the password and card number are left as they are.
                if (rememberCard && hasMaxCards) {
                    mutableUiState.update {
                        it.copy(
                            loginErrorType = LoginErrorType.SingleCtaLoginError(
                                errorCode = "0006",
                                isActive = true
                            )
                        )
                    }
                } else {
                    // Listener calls happen only when the manager is an AuthenticationManagerImpl;
                    // with any other implementation they are skipped and only the request is sent.
                    viewModelScope.launch {
                        if (biometricSignUp) {
                            (authenticationManager as? AuthenticationManagerImpl)?.getBiometricLoginStateListener()?.onBiometricLoginStarted()
                        }

                        if (!biometricSignUp) {
                            (authenticationManager as? AuthenticationManagerImpl)?.getBiometricLoginStateListener()?.onPasswordLoginSuccess(
                                password
                            )
                        }

                        // The card number is tagged as encrypted for biometric or saved-card
                        // sign-ons and as a plain card number otherwise. The password is tagged
                        // BIOMETRICS only for biometric sign-on. eciSaveFlag carries the
                        // remember-card choice.
                        val requestInput = CompleteCallRequest.GetEciPasswordTaskInput(
                            Eci(
                                value = cardNumber,
                                type = if (biometricSignUp || usesSavedCard) EciType.ENCRYPTED_CARD_NUMBER.typeName else EciType.CARD_NUMBER.typeName
                            ),
                            password = Password(
                                value = password,
                                type = if (biometricSignUp) PasswordType.BIOMETRICS.typeName else PasswordType.PLAIN.typeName
                            ),
                            eciSaveFlag = rememberCard
                        )
                        authenticationManager.makeCompleteApiCall(requestInput)
                    }

                    // This runs right after the coroutine is launched and does not wait for the
                    // server response.
                    mutableUiState.update {
                        it.copy(
                            isBiometricIdle = true
                        )
                    }
                }
            }

            is LoginScreenUserEvent.OnResetPasswordClicked -> {
                // The number sent is the typed cardNumber from the state, not the selected saved
                // card, so it can be empty when a saved card is in use.
                recordFlowChange(FlowName.RESET_PASSWORD.value)
                viewModelScope.launch {
                    authenticationManager.setCardNumber(mutableUiState.value.cardNumber)
                    authenticationManager.makeStartApiCall(
                        flowName = FlowName.RESET_PASSWORD.value,
                        startLoginRequest = StartLoginRequest(authenticationManager.entryPointID)
                    )
                }
            }

            is LoginScreenUserEvent.OnNotRegisteredYetClicked -> {
                recordFlowChange(FlowName.REGISTRATION.value)
                viewModelScope.launch {
                    authenticationManager.setCardNumber(mutableUiState.value.cardNumber)
                    authenticationManager.makeStartApiCall(
                        flowName = FlowName.REGISTRATION.value,
                        startLoginRequest = StartLoginRequest(authenticationManager.entryPointID)
                    )
                }
            }

            is LoginScreenUserEvent.OnPopUpDismissed -> {
                // Dismissing a popup always clears the password and the error and marks biometrics
                // idle, whatever kind of error was shown.
                mutableUiState.update {
                    it.copy(
                        password = "",
                        loginErrorType = LoginErrorType.None,
                        isBiometricIdle = true
                    )
                }

                // The cancel call is made only when the dismissed error carried isActive = false.
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }

            is LoginScreenUserEvent.OnUsePasswordInstead -> {
                mutableUiState.update {
                    it.copy(
                        selectedCard = it.selectedCard?.copy(
                            usePasswordInstead = true
                        )
                    )
                }
            }

            is LoginScreenUserEvent.ToggleRememberCardSwitch -> {
                mutableUiState.update {
                    it.copy(isRememberCardSelected = !it.isRememberCardSelected)
                }
            }

            is LoginScreenUserEvent.TogglePasswordVisibility -> {
                mutableUiState.update {
                    it.copy(isPasswordVisible = !it.isPasswordVisible)
                }
            }

            is LoginScreenUserEvent.UpdatePassword -> {
                mutableUiState.update {
                    it.copy(password = event.password)
                }
            }

            is LoginScreenUserEvent.UpdateCardNumber -> {
                mutableUiState.update {
                    it.copy(cardNumber = event.cardNumber, cardType = CardType.fromCardNumber(event.cardNumber))
                }
            }

            is LoginScreenUserEvent.OnBiometricsFailed -> {
                // A non-empty error code both switches the card to password entry and shows the
                // error. An empty code switches silently and marks biometrics idle. With no
                // selected card, selectedCard stays null in both branches.
                if (event.errorType.isNotEmpty()) {
                    mutableUiState.update {
                        it.copy(
                            selectedCard = it.selectedCard?.copy(
                                usePasswordInstead = true
                            )
                        )
                    }
                    updateLoginErrorType(
                        LoginErrorType.SingleCtaLoginError(
                            errorCode = event.errorType,
                            isActive = true
                        )
                    )
                } else {
                    mutableUiState.update {
                        it.copy(
                            selectedCard = it.selectedCard?.copy(
                                usePasswordInstead = true
                            ),
                            isBiometricIdle = true
                        )
                    }
                }
            }

            is LoginScreenUserEvent.ConfirmRemoveCard -> {
                // The selected card is cleared only when it equals (`==`) the card pending
                // deletion. Only state fields change here; no manager call is made.
                mutableUiState.update {
                    it.copy(
                        deleteCard = null,
                        selectedCard = if (it.selectedCard == it.deleteCard) null else it.selectedCard
                    )
                }
            }

            is LoginScreenUserEvent.CancelRemoveCard -> {
                mutableUiState.update {
                    it.copy(
                        deleteCard = null
                    )
                }
            }

            is LoginScreenUserEvent.BottomSheet -> {
                // This toggles rather than sets, so two BottomSheet or Back events in a row
                // restore the previous value.
                mutableUiState.update {
                    it.copy(
                        isBottomSheetOpen = !it.isBottomSheetOpen
                    )
                }
            }

            is LoginScreenUserEvent.SwitchCard -> {
                // Clears the selection and the password so a card can be typed in, and marks the
                // choice as made by the user rather than preselected.
                launchCoroutinesImmediate {
                    mutableUiState.update {

                        it.copy(
                            password = "",
                            isBottomSheetOpen = !it.isBottomSheetOpen,
                            selectedCard = null,
                            isCardPreSelected = false
                        )
                    }
                }
            }

            is LoginScreenUserEvent.ChangeDefaultCard -> {
                // Same as SwitchCard, but selects the card carried by the event.
                launchCoroutinesImmediate {
                    mutableUiState.update {

                        it.copy(
                            password = "",
                            isBottomSheetOpen = !it.isBottomSheetOpen,
                            selectedCard = event.card,
                            isCardPreSelected = false
                        )
                    }
                }
            }

            is LoginScreenUserEvent.RemoveCard -> {
                // Marks the card as pending deletion; ConfirmRemoveCard or CancelRemoveCard clears
                // it again.
                launchCoroutinesImmediate {
                    mutableUiState.update {
                        it.copy(
                            deleteCard = event.card
                        )
                    }
                }
            }

            is LoginScreenUserEvent.Back -> {
                mutableUiState.update {
                    it.copy(
                        isBottomSheetOpen = !it.isBottomSheetOpen
                    )
                }
            }
        }
    }

    /**
     * Any current selection is replaced. If no card's id matches lastUsedCard, or the list is
     * empty, selectedCard becomes null.
     */
    fun updateLastUsedCard(listOfSavedCardInfo: List<SavedCardInfo>, lastUsedCard: String) {
        launchCoroutinesImmediate {
            mutableUiState.update {
                it.copy(
                    selectedCard = listOfSavedCardInfo.find {
                        // This `it` is the SavedCardInfo being searched, which shadows the outer
                        // state `it`.
                        it.id == lastUsedCard
                    },
                )
            }
        }
    }

    /**
     * Remembered until the next call; the initial value is false, so the max-cards check stays off
     * until a caller sets it.
     */
    internal fun updateMaxCards(hasMaxCards: Boolean) {
        this.hasMaxCards = hasMaxCards
    }

    /**
     * isCardPreSelected starts true and becomes false once the user picks through SwitchCard or
     * ChangeDefaultCard. loginErrorType None means no popup is showing.
     */
    data class LoginScreenUiState(
        val cardNumber: String,
        val password: String,
        val isBottomSheetOpen: Boolean = false,
        val isDeleteCardDialogOpen: Boolean = false,
        val deleteCard: SavedCardInfo? = null,
        val selectedCard: SavedCardInfo? = null,
        val isCardPreSelected: Boolean = true,
        val loginErrorType: LoginErrorType = LoginErrorType.None,
        val cardType: CardType = CardType.UNKNOWN,
        val isBiometricIdle: Boolean = false,
        val isPasswordVisible: Boolean = false,
        val isRememberCardSelected: Boolean = false
    ) {
        /**
         * This is true only when a card is selected, it has a preference, and usesFingerprint is
         * true; a null at any step gives false.
         */
        internal fun isBioMetricEnabled() =
            selectedCard?.cardPreference?.usesFingerprint == true

        /**
         * A null selection gives false, so with no saved card selected the screen is not in
         * use-password-instead mode.
         */
        internal fun isUsePasswordInstead() =
            selectedCard?.usePasswordInstead == true
    }

    companion object {
        /**
         * Builds the ViewModel with the default `today`, so the greeting hour is taken when the
         * provider first creates the instance.
         */
        fun factory(
            authenticationManager: AuthenticationManager,
            recordSignOnType: (SignOnType) -> Unit,
            recordFlowChange: (String) -> Unit
        ): ViewModelProvider.Factory = viewModelFactory {
            initializer {
                LoginViewModel(
                    authenticationManager,
                    recordSignOnType,
                    recordFlowChange
                )
            }
        }
    }
}
