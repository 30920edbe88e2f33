/*
 * Wraps a no-argument callback as a function object that runs it.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class AccountActionLambda(private val accountAction: () -> Unit) : () -> Unit {

    override fun invoke() {
        accountAction.invoke()
    }

}
