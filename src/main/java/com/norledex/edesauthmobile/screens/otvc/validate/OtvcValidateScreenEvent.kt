/*
 * Declares the closed set of events that the validate screen's content passes to its onEvent
 * callback; because the interface is sealed, an exhaustive when over it must handle all seven
 * cases.
 */
package com.norledex.edesauthmobile.screens.otvc.validate

sealed interface OtvcValidateScreenEvent {

    data class OnOtvcCodeUpdate(val otvcCode: String) : OtvcValidateScreenEvent

    data class OnValidate(val code: String) : OtvcValidateScreenEvent

    data object OnUseDifferentMethod : OtvcValidateScreenEvent

    data object OnResendCode : OtvcValidateScreenEvent

    data object OnDidNotReceiveCode : OtvcValidateScreenEvent

    data object OnCancel : OtvcValidateScreenEvent

    data class OnErrorPopupClose(
        val isActive: Boolean
    ) : OtvcValidateScreenEvent
}
