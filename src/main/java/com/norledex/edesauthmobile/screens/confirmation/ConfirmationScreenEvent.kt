/*
 * A sealed set of confirmation screen events, covering completion and closing the error popup with
 * a flag.
 */
package com.norledex.edesauthmobile.screens.confirmation

sealed interface ConfirmationScreenEvent {

    data object OnDone : ConfirmationScreenEvent
    data class OnErrorPopupClose(val isActive: Boolean) : ConfirmationScreenEvent

}
