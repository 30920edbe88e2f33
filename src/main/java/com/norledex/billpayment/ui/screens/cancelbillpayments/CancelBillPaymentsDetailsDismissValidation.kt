/*
 * Wraps the dismissValidationDialog callback so each call runs it once.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal class CancelBillPaymentsDetailsDismissValidation(val dismissValidationDialog: () -> Unit) : Function0<Unit> {
    operator override fun invoke() {
        dismissValidationDialog()
    }
}
