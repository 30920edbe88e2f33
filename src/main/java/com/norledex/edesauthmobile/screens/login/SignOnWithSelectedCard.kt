/*
 * Builds a sign-on event from the current login form state and hands it to the event handler.
 */
package com.norledex.edesauthmobile.screens.login

internal fun signOnWithSelectedCard(
    userInputEvent: (event: LoginScreenUserEvent) -> Unit,
    uiState: LoginViewModel.LoginScreenUiState
) {
    // Uses the selected card's hashed number if one is selected, otherwise the typed card number;
    // isSavedCard is true only when a card is selected.
    val userEvent = LoginScreenUserEvent.OnSignOn(
        cardNumber = uiState.selectedCard?.hashedCard ?: uiState.cardNumber,
        password = uiState.password,
        rememberCard = uiState.isRememberCardSelected,
        isSavedCard = uiState.selectedCard != null,
        isBiometricSignUp = false
    )

    userInputEvent(userEvent)
}
