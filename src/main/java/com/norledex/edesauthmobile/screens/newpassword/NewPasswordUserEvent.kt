/*
 * User actions the new-password screen reports: toggling password visibility, editing either of
 * the two password fields, continuing with both entries, dismissing a popup, and cancelling.
 */
package com.norledex.edesauthmobile.screens.newpassword

sealed interface NewPasswordUserEvent {
    data class OnShowPasswordSwitchClick(val isPasswordVisible: Boolean): NewPasswordUserEvent
    data class OnContinueClick(
        val initialPassword: String,
        val reEnteredPassword: String): NewPasswordUserEvent
    data class OnUpdateOfInitialNewPassword(val initialPassword: String): NewPasswordUserEvent
    data class OnUpdateOfReEnteredNewPassword(val reEnteredPassword: String): NewPasswordUserEvent
    data class OnPopUpDismissed(val isActive: Boolean): NewPasswordUserEvent
    data object OnCancelClick: NewPasswordUserEvent
}
