/*
 * Wraps setDisplayValidation so each call runs that callback once.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal class CancelBillPaymentsDetailsSetValidation(val setDisplayValidation: () -> Unit) : Function0<Unit> {
    operator override fun invoke() {
        setDisplayValidation()
    }
}
