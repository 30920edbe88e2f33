/*
 * Models user actions on the login screen as one sealed set of events, so a when over
 * LoginScreenUserEvent can be checked for exhaustiveness by the compiler; cases with a payload are
 * data classes, and the others are data objects.
 */
package com.norledex.edesauthmobile.screens.login

import com.norledex.edesauthmobile.ui.views.components.savedcards.SavedCardInfo

sealed interface LoginScreenUserEvent {

    data class ChangeDefaultCard(val card: SavedCardInfo) : LoginScreenUserEvent

    data class ConfirmRemoveCard(val card: SavedCardInfo) : LoginScreenUserEvent

    /**
     * A data object has a single instance and no fields, so equality and toString need no payload.
     */
    data object Back : LoginScreenUserEvent

    data object OnResetPasswordClicked : LoginScreenUserEvent

    data object BottomSheet : LoginScreenUserEvent

    data object OnUsePasswordInstead : LoginScreenUserEvent

    /**
     * errorType defaults to an empty string, so this event can be sent without giving a type.
     */
    data class OnBiometricsFailed(val errorType: String = "") : LoginScreenUserEvent

    data object OnNotRegisteredYetClicked : LoginScreenUserEvent

    data class OnPopUpDismissed(val isActive: Boolean) : LoginScreenUserEvent

    /**
     * Bundles the card number, the password and three flags into one event, so a single dispatch
     * carries the whole sign-on request.
     */
    data class OnSignOn(
        val cardNumber: String,
        val password: String,
        val rememberCard: Boolean,
        val isSavedCard: Boolean,
        val isBiometricSignUp: Boolean
    ) : LoginScreenUserEvent

    data object TogglePasswordVisibility : LoginScreenUserEvent

    data object SwitchCard : LoginScreenUserEvent

    data object ToggleRememberCardSwitch : LoginScreenUserEvent

    data class UpdateCardNumber(val cardNumber: String) : LoginScreenUserEvent

    data class UpdatePassword(val password: String) : LoginScreenUserEvent

    data class RemoveCard(val card: SavedCardInfo) : LoginScreenUserEvent

    data object CancelRemoveCard : LoginScreenUserEvent
}
