/*
 * Function object that forwards each invocation to the wrapped backPressed callback.
 */
package com.norledex.billpayment.ui.screens.payabill

internal class BackPressedAction(
    private val backPressed: () -> Unit
): () -> Unit {
    override fun invoke() {
        backPressed()
    }
}
