/*
 * Function object that forwards each invocation to the given back callback.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

internal class TopBarBackPressedAction(private val backPressed: () -> Unit) : () -> Unit {
    override fun invoke() {
        backPressed()
    }
}
