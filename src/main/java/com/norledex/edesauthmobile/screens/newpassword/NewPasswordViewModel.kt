/*
 * Backs a screen where the user picks and confirms a new password. All screen data lives in one
 * mutable state flow, which is exposed read-only; every change goes through atomic copy-updates.
 * Screen events re-run the password rules on each keystroke and, on Continue, send the password
 * through the authentication manager. Server replies, the flow name and reset signals come back on
 * manager flows. Those flows are collected only after observeApiResponses is called, and only once
 * per view model.
 */
package com.norledex.edesauthmobile.screens.newpassword

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.viewModelFactory
import com.norledex.edesauthmobile.core.models.request.CompleteCallRequest
import com.norledex.edesauthmobile.core.models.response.CompleteCallResponse
import com.norledex.edesauthmobile.core.utils.TaskName
import com.norledex.edesauthmobile.manager.AuthenticationManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The initial state defaults to empty password fields; the factory below always uses this default.
 */
class NewPasswordViewModel(
    private val authenticationManager: AuthenticationManager,
    initialUiState: PasswordScreenUiState = PasswordScreenUiState(initialPassword = "", reEnteredPassword = "")
) : ViewModel() {

    /**
     * The only writable copy of the screen state; every handler changes it through update so
     * concurrent copy-updates do not lose each other's fields.
     */
    private val mutableUiState = MutableStateFlow(initialUiState)

    /**
     * Shares the state while the screen collects it and keeps the upstream alive for 5000 ms after
     * the last collector leaves, so a short configuration change does not restart it.
     */
    val uiState: StateFlow<PasswordScreenUiState> = mutableUiState.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = initialUiState
    )

    /**
     * function to return true if password has both upper and lowercase characters
     */
    private fun String.hasUpperAndLowerCase() = any { char ->
        if (char.isUpperCase()) return@any any { it.isLowerCase() }
        // For each uppercase character the whole string is scanned again for a lowercase one; "aB"
        // gives true, "ABC" and the empty string give false.
        false
    }

    /**
     * function to return true if password has digit or special character in it
     */
    private val specialCharacters = "@#$%^&*-_!+=[]{}|\\:,.?/`~\"();\'"
    /**
     * Returns true on the first digit found, and otherwise makes a second pass for a listed
     * symbol; "abc!" passes on '!', while "abc" and "" return false.
     */
    private fun String.containsDigitOrSymbol(): Boolean {
        for (i in indices) {
            val char = this[i]
            if (char.isDigit()) {
                return true
            }
        }
        for (i in indices) {
            val char = this[i]
            if (specialCharacters.contains(char)) {
                return true
            }
        }
        return false
    }

    /**
     * Replaces only the error popup type and leaves the rest of the state untouched.
     */
    private fun updateErrorType(errorType: NewPasswordErrorType) {
        mutableUiState.update { oldState ->
            oldState.copy(newPasswordErrorType = errorType)
        }
    }

    /**
     * function to handle validation of intial new password
     */
    private fun isValidPassword(input: String): Boolean {
        // A password is valid only when all three rules hold: "Abcdefg1" (8 chars) passes,
        // "abcdefg1" fails for lack of an uppercase letter, and a 33-character string fails on
        // length.
        val length = input.length
        return (length in 8..32) &&
                input.hasUpperAndLowerCase() &&
                input.containsDigitOrSymbol()
    }

    /**
     * handle reset password confirmation task
     */
    internal suspend fun handleResetPasswordConfirmation(
        result: CompleteCallResponse,
        password: String
    ) {
        val eciEncryptedValueOrNull = result.taskParameters?.eciEncryptedValue
        // Nothing is emitted when the encrypted value is null or empty or the password is blank,
        // so the manager only ever receives both values.
        if (eciEncryptedValueOrNull.isNullOrEmpty() || password.isBlank()) return // Ensure ECID is valid
        authenticationManager.emitResetPasswordSuccess(eciEncryptedValueOrNull, password)
    }

    // To ensure we only start observing flows once for the lifecycle of the scope
    private var apiObservationStarted = false

    /**
     * collect flow name, complete call responses and reset events from the authentication manager
     */
    internal fun observeApiResponses() {
        // To ensure we only start observing flows once for the lifecycle of the scope
        if (apiObservationStarted) return
        // The flag is set before any collector starts and is never cleared, so repeated calls from
        // recomposition add no duplicate collectors for the life of viewModelScope.
        apiObservationStarted = true

        // Each source gets its own coroutine, so a slow handler on one flow does not hold up the
        // others.
        viewModelScope.launch {
            // collectLatest cancels the previous block when a new name arrives; only the newest
            // flow name is kept in state.
            authenticationManager.flowName.collectLatest { flowName ->
                mutableUiState.update {
                    it.copy(flowName = flowName)
                }
            }
        }

        viewModelScope.launch {
            // Responses are routed by comparing taskName with each task's screenName; responses
            // for any other task are ignored here.
            authenticationManager.completeApiCallSuccessResponse.collectLatest { result ->
                when (result.taskName) {
                    TaskName.GET_NEW_PASSWORD.screenName -> {
                        // A popup appears only when the reply carries a uiError; both field error
                        // flags are cleared first, and result.active decides later whether
                        // dismissing the popup also cancels.
                        result.taskParameters?.uiError?.let { errorCode ->
                            mutableUiState.update { state ->
                                state.copy(
                                    initialPasswordFieldErrorState = false,
                                    reEnteredPasswordFieldErrorState = false
                                )
                            }
                            updateErrorType(
                                NewPasswordErrorType.SingleCtaNewPasswordErrorPopup(
                                    errorCode = errorCode,
                                    isActive = result.active
                                )
                            )
                        }
                    }

                    TaskName.GET_RESET_PASSWORD_CONFIRMATION.screenName -> {
                        // The password comes from the screen state's initial field; Continue only
                        // sends a request once both fields are equal.
                        val password = uiState.value.initialPassword
                        handleResetPasswordConfirmation(
                            result = result,
                            password = password
                        )
                    }
                }
            }
        }

        viewModelScope.launch {
            // When the manager signals true, every field except flowName returns to its default; a
            // false signal changes nothing.
            authenticationManager.resetData().collectLatest { reset ->
                if (reset) {
                    mutableUiState.update {
                        it.copy(
                            initialPassword = "",
                            reEnteredPassword = "",
                            isPasswordVisible = false,
                            passwordStrength = NewPasswordViewModel.PasswordStrength.NotApplicable,
                            lengthCheck = false,
                            upperAndLowerCaseCheck = false,
                            numberOrSymbolCheck = false,
                            isInitialPasswordValid = false,
                            doPasswordsMatch = false,
                            newPasswordErrorType = NewPasswordErrorType.None,
                            initialPasswordFieldErrorState = false,
                            reEnteredPasswordFieldErrorState = false
                        )
                    }
                }
            }
        }
    }

    /**
     * Grab the user input events from screen composition
     */
    internal fun onUserInputEvent(event: NewPasswordUserEvent) {
        when (event) {
            is NewPasswordUserEvent.OnContinueClick -> {
                val initialPassword = event.initialPassword
                val reEnteredPassword = event.reEnteredPassword
                // The checks run in this order, and only the first failure shows a popup: the
                // rules first, then an empty second field, then a mismatch. Local popups always
                // pass isActive = true.
                if (!isValidPassword(initialPassword)) {
                    // initial password fails validation
                    updateErrorType(
                        NewPasswordErrorType.SingleCtaNewPasswordErrorPopup(
                            errorCode = "6044",
                            isActive = true
                        )
                    )
                } else if (reEnteredPassword.isEmpty()) {
                    // re-entered password is missing
                    updateErrorType(
                        NewPasswordErrorType.SingleCtaNewPasswordErrorPopup(
                            errorCode = "0016",
                            isActive = true
                        )
                    )
                } else if (initialPassword != reEnteredPassword) {
                    // function to handle the error corner case when both password don't match
                    updateErrorType(
                        NewPasswordErrorType.SingleCtaNewPasswordErrorPopup(
                            errorCode = "0017",
                            isActive = true
                        )
                    )
                } else {
                    // Reached only when both entries are equal and valid; the server's answer
                    // arrives later through completeApiCallSuccessResponse, not here.
                    viewModelScope.launch {
                        CompleteCallRequest.GetNewPasswordTaskInput(
                            newPassword = initialPassword,
                            reEnteredNewPassword = reEnteredPassword
                        ).let { input -> authenticationManager.makeCompleteApiCall(input) }
                    }
                }
            }

            is NewPasswordUserEvent.OnCancelClick -> {
                // Cancel goes straight to the manager without touching local state; any clearing
                // arrives through the reset flow.
                viewModelScope.launch {
                    authenticationManager.makeCancelApiCall()
                }
            }

            is NewPasswordUserEvent.OnUpdateOfInitialNewPassword -> mutableUiState.update {
                // Every keystroke recomputes the checklist and strength from the new text. It also
                // compares the text with the current second field, so doPasswordsMatch stays
                // correct when the first field is edited last.
                it.copy(
                    initialPassword = event.initialPassword,
                    passwordStrength = when {
                        // Strength is shown only for valid passwords: a valid 17-character
                        // password is STRONG, "Abcdefg1" is MEDIUM, and any invalid text is
                        // NotApplicable whatever its length.
                        isValidPassword(event.initialPassword) && event.initialPassword.length >= 17 -> NewPasswordViewModel.PasswordStrength.STRONG
                        isValidPassword(event.initialPassword) && event.initialPassword.length < 17 -> NewPasswordViewModel.PasswordStrength.MEDIUM
                        else -> NewPasswordViewModel.PasswordStrength.NotApplicable
                    },
                    lengthCheck = event.initialPassword.length in 8..32,
                    upperAndLowerCaseCheck = event.initialPassword.hasUpperAndLowerCase(),
                    numberOrSymbolCheck = event.initialPassword.containsDigitOrSymbol(),
                    isInitialPasswordValid = isValidPassword(event.initialPassword),
                    doPasswordsMatch = event.initialPassword == it.reEnteredPassword
                )
            }

            is NewPasswordUserEvent.OnUpdateOfReEnteredNewPassword -> mutableUiState.update {
                // Only the match flag is recomputed; the strength checklist depends on the first
                // field alone.
                it.copy(
                    reEnteredPassword = event.reEnteredPassword,
                    doPasswordsMatch = event.reEnteredPassword == it.initialPassword
                )
            }

            is NewPasswordUserEvent.OnPopUpDismissed -> {
                // Set error type to none
                mutableUiState.update { oldState ->
                    oldState.copy(newPasswordErrorType = NewPasswordErrorType.None)
                }
                // A popup raised for an inactive server result also cancels the flow when
                // dismissed; local validation popups are active, so they simply close.
                if (!event.isActive) {
                    viewModelScope.launch {
                        authenticationManager.makeCancelApiCall()
                    }
                }
            }

            is NewPasswordUserEvent.OnShowPasswordSwitchClick -> {
                // Stores the switch value the screen sends rather than flipping the current value.
                mutableUiState.update { oldState ->
                    oldState.copy(isPasswordVisible = event.isPasswordVisible)
                }
            }
        }
    }

    /**
     * function to handle error state of intial password input field
     *
     */
    fun updateInitialPasswordFieldErrorState(isErrorState: Boolean) {
        // Called by the screen to mark the first field as in error; a server uiError clears this
        // flag again.
        mutableUiState.update { oldState ->
            oldState.copy(initialPasswordFieldErrorState = isErrorState)
        }
    }

    /**
     * function to handle error state of reentered password input field
     */
    fun updateReEnterPasswordFieldErrorState(isErrorState: Boolean) {
        // Same as the first-field flag, but for the confirmation field; it is also cleared when a
        // server uiError arrives.
        mutableUiState.update { oldState ->
            oldState.copy(reEnteredPasswordFieldErrorState = isErrorState)
        }
    }

    /**
     * NotApplicable covers every password that fails validation; MEDIUM and STRONG differ only by
     * the 17-character threshold.
     */
    enum class PasswordStrength {
        NotApplicable,
        MEDIUM,
        STRONG
    }

/**
 * Both password fields have no default and must be given; every other field starts in its cleared
 * state, which matches what a reset restores.
 */
data class PasswordScreenUiState(
    val flowName: String = "",
    val initialPassword: String,
    val reEnteredPassword: String,
    val isPasswordVisible: Boolean = false,
    val passwordStrength: PasswordStrength = PasswordStrength.NotApplicable,
    val lengthCheck: Boolean = false,
    val upperAndLowerCaseCheck: Boolean = false,
    val numberOrSymbolCheck: Boolean = false,
    val isInitialPasswordValid: Boolean = false,
    val doPasswordsMatch: Boolean = false,
    val newPasswordErrorType: NewPasswordErrorType = NewPasswordErrorType.None,
    val initialPasswordFieldErrorState: Boolean = false,
    val reEnteredPasswordFieldErrorState: Boolean = false
)

    companion object {
        fun factory(authenticationManager: AuthenticationManager): ViewModelProvider.Factory =
            viewModelFactory {
                // Registers a single initializer that builds the view model with the given manager
                // and the default empty state.
                addInitializer(NewPasswordViewModel::class) {
                    NewPasswordViewModel(
                        authenticationManager = authenticationManager
                    )
                }
            }
    }
}
