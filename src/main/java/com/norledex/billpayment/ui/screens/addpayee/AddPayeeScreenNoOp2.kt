/*
 * Singleton callback that does nothing when invoked, so one instance serves every caller.
 */
package com.norledex.billpayment.ui.screens.addpayee

internal object AddPayeeScreenNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
