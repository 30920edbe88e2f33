/*
 * Singleton callback that does nothing and returns Unit when invoked.
 */
package com.norledex.billpayment.ui.screens.addpayee

internal object AddPayeeScreenContentNoOp : () -> Unit {
    override fun invoke() = Unit
}
