package com.norledex.edesauthmobile.screens.otvc.send

/**
 * Declares the closed set of events the OTVC send screen can emit. Both id-carrying events accept
 * a null delivery method id.
 */
sealed interface OtvcSendScreenEvent {
    data class OnSendCode(
        val selectedDeliveryMethodId: Int?,
    ) : OtvcSendScreenEvent

    data class OnSelectContactMethod(
        val selectedDeliveryMethodId: Int?,
    ) : OtvcSendScreenEvent

    data class OnErrorPopupClose(
        val isActive: Boolean,
    ) : OtvcSendScreenEvent

    data object OnCancel : OtvcSendScreenEvent

    data object OnLearnMore : OtvcSendScreenEvent
}
