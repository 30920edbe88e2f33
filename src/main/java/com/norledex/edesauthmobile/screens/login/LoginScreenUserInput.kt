/*
 * Exposes the view model's event handler as a function the login screen can call directly.
 */
package com.norledex.edesauthmobile.screens.login

internal fun loginScreenUserInput(
    viewModel: LoginViewModel
): (LoginScreenUserEvent) -> Unit {
    return viewModel::onUserInputEvent
}
