/*
 * Wraps navAction in a named function object that runs it on each call.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal class CancelBillPaymentsDetailsNavAction(val navAction: () -> Unit) : Function0<Unit> {
    operator override fun invoke() { navAction() }
}
