/*
 * Signs on with a saved card chosen in the current UI state.
 */
package com.norledex.edesauthmobile.screens.login

internal fun signOnWithUiState(
    userInputEvent: (event: LoginScreenUserEvent) -> Unit,
    uiState: LoginViewModel.LoginScreenUiState
) {
    // The non-null assertion needs a selected card and throws NullPointerException without one; if
    // the selected card has no hashedCard, the typed card number is used instead.
    val userEvent = LoginScreenUserEvent.OnSignOn(
        cardNumber = uiState.selectedCard!!.hashedCard ?: uiState.cardNumber,
        password = uiState.password,
        rememberCard = uiState.isRememberCardSelected,
        isSavedCard = true,
        isBiometricSignUp = false
    )

    userInputEvent(userEvent)
}
