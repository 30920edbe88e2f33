/*
 * Function object that forwards each invocation to the launchAccounts callback.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class LaunchAccountsAction(
    private val launchAccounts: () -> Unit
): () -> Unit {
    override fun invoke() {
        launchAccounts()
    }
}
