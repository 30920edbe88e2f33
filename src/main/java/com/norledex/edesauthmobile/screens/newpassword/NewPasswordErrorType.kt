/*
 * New-password screen error: none, or a popup with an error code and active flag.
 */
package com.norledex.edesauthmobile.screens.newpassword

sealed interface NewPasswordErrorType {
    data object None : NewPasswordErrorType
    data class SingleCtaNewPasswordErrorPopup(val errorCode: String, val isActive: Boolean)
        : NewPasswordErrorType
}
