package com.norledex.threeds.ui.screens.signOnScreen

import com.norledex.threeds.ui.screens.verification.VerificationScreenEvent

/**
 * Click callback that hands onEvent a fixed value chosen by kind: 3 to 7 the verification screen's
 * actions (expired dialog button, reject alert no and yes, confirm, reject), any other kind an
 * empty text (13 and 14: the clear buttons of the card expiry and phone fields).
 */
class ClickActionLambda<T>(private val onEvent: (T) -> Unit, private val kind: Int) : () -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val value: Any = when (kind) {
            3 -> VerificationScreenEvent.Action.ExpiredAlertDialogButton
            4 -> VerificationScreenEvent.Action.RejectAlertNegative
            5 -> VerificationScreenEvent.Action.RejectAlertPositive
            6 -> VerificationScreenEvent.Action.ConfirmButton
            7 -> VerificationScreenEvent.Action.RejectButton
            else -> ""
        }
        onEvent(value as T)
    }
}
