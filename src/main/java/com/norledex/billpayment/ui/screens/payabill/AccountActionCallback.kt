/*
 * Wraps a no-argument action in a function object that runs it when invoked.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class AccountActionCallback(private val accountAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        accountAction()
    }
}
