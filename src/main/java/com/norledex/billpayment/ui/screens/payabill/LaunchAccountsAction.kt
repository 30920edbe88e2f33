/*
 * Wraps an accounts launch callback as a function object.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class LaunchAccountsAction(
    private val launchAccounts: () -> Unit
) : () -> Unit {

    override fun invoke() {
        launchAccounts()
    }
}
