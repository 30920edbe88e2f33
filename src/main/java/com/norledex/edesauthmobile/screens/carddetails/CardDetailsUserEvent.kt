/*
 * Lists every user action the card details screen can send, and because the interface is sealed a
 * when over it can cover each case without an else branch.
 */
package com.norledex.edesauthmobile.screens.carddetails

sealed interface CardDetailsUserEvent {

    data object OnCancelClick : CardDetailsUserEvent

    data object OnRegisterClicked : CardDetailsUserEvent

    data class OnUpdateOfCardNumber(val cardNumber: String) : CardDetailsUserEvent

    data class OnUpdateOfCardExpiry(val cardExpiry: String) : CardDetailsUserEvent

    data class OnUpdateOfPhoneNumber(val phoneNumber: String) : CardDetailsUserEvent

    data class OnUpdateOfPhoneNumberType(val phoneNumberType: Int) : CardDetailsUserEvent

    data object OnSignOnClicked : CardDetailsUserEvent

    data class OnPopUpDismissed(val isActive: Boolean): CardDetailsUserEvent

    /**
     * Carries all three entered values together, unlike the per-field OnUpdateOf events, which
     * each carry one value.
     */
    data class OnContinueClick(val cardNumber: String, val cardExpiry: String, val phoneNumber: String) : CardDetailsUserEvent
}
