/*
 * A second singleton callback that ignores every invocation, for mandatory handler slots.
 */
package com.norledex.billpayment.ui.screens.addpayee

private object SearchScreenViewNoOp2 : () -> Unit {
    override fun invoke() = Unit
}
