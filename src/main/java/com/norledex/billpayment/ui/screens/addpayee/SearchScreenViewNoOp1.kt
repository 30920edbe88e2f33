/*
 * Singleton callback that does nothing, for parameters that require a handler.
 */
package com.norledex.billpayment.ui.screens.addpayee

private object SearchScreenViewNoOp1 : () -> Unit {
    override fun invoke() = Unit
}
