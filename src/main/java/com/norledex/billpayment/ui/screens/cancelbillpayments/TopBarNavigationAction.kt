/*
 * Function object that forwards each invocation to the given navigation callback.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal class TopBarNavigationAction(private val navAction: () -> Unit) : () -> Unit {
    override fun invoke() {
        navAction()
    }
}
