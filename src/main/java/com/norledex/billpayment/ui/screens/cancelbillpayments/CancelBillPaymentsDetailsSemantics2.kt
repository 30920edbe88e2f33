/*
 * Semantics block whose invoke adds nothing, so the receiver's semantics properties stay as they
 * are.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import androidx.compose.ui.semantics.SemanticsPropertyReceiver as SemanticsReceiver

internal object CancelBillPaymentsDetailsSemantics2 : Function1<SemanticsReceiver, Unit> {
    override fun invoke(semanticsReceiver: SemanticsReceiver) {
    }
}
