/*
 * Wraps the accounts launch callback as a function object.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class ConfirmationLaunchAccountsAction(
    private val launchAccounts: () -> Unit
) : () -> Unit {

    override fun invoke() {
        launchAccounts()
    }
}
