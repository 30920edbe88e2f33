/*
 * Wraps a navigation callback as a function object that calls it.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class CenterTopAppBarNavAction(
    private val navAction: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        navAction()
    }
}
