/*
 * Lists the kinds of login failure: three that each carry an error code and an active flag, plus
 * None for no error.
 */
package com.norledex.edesauthmobile.screens.login

sealed interface LoginErrorType {
    data class UnregisteredCard(val errorCode: String, val isActive: Boolean) : LoginErrorType
    data class SingleCtaLoginError(val errorCode: String, val isActive: Boolean) : LoginErrorType
    data class PasswordResetRequired(val errorCode: String, val isActive: Boolean) : LoginErrorType
    data object None: LoginErrorType
}
