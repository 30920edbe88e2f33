/*
 * Sealed set of EdesManager screen user actions: three bare click objects and a pop-up dismissal
 * carrying an active flag.
 */
package com.norledex.edesauthmobile.screens.edesmanager

sealed interface EdesManagerScreenUserEvent {
    data object OnRegisterClicked : EdesManagerScreenUserEvent

    data object OnResetPasswordClicked : EdesManagerScreenUserEvent

    data object OnSignOnClicked : EdesManagerScreenUserEvent

    data class OnPopUpDismissed(val isActive: Boolean) : EdesManagerScreenUserEvent
}
