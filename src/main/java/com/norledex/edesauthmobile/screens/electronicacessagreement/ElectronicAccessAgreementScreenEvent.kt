/*
 * Sealed set of events for the electronic access agreement screen. Most carry a payload: a
 * loading, checked, pop-up active or cancel pop-up flag, or the agreement text as a String.
 * Continue and cancel are bare singleton objects.
 */
package com.norledex.edesauthmobile.screens.electronicacessagreement

sealed interface ElectronicAccessAgreementScreenEvent {
    data class Loading(val isLoading: Boolean) : ElectronicAccessAgreementScreenEvent

    data class OnCheckedChanged(val isChecked: Boolean) : ElectronicAccessAgreementScreenEvent

    data object OnContinue : ElectronicAccessAgreementScreenEvent

    data object OnCancel : ElectronicAccessAgreementScreenEvent

    data class OnErrorPopupClose(val isActive: Boolean) : ElectronicAccessAgreementScreenEvent

    data class OnCancelFlow(val showCancelPopUp: Boolean) : ElectronicAccessAgreementScreenEvent

    data class UpdateElectronicAccessAgreement(
        val data: String
    ) : ElectronicAccessAgreementScreenEvent
}
