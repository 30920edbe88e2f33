/*
 * Turns a successful biometric result into a sign-on event and passes it to the given handler.
 */
package com.norledex.edesauthmobile.screens.login

internal fun signOnWithBiometric(
    userInputEvent: (event: LoginScreenUserEvent) -> Unit,
    biometricResult: BiometricResults
) {
    // The cast throws ClassCastException unless the result is Success, so callers must check for
    // success first.
    val success = biometricResult as BiometricResults.Success
    // Marks the sign-on as a saved-card biometric sign-up, with remember-card left off.
    val userEvent = LoginScreenUserEvent.OnSignOn(
        cardNumber = success.hashedCard,
        password = success.password,
        rememberCard = false,
        isSavedCard = true,
        isBiometricSignUp = true
    )
    userInputEvent(userEvent)
}
