/*
 * Function object that only forwards each invoke to onDismissRequest.
 */
package com.norledex.billpayment.ui.components

class DismissRequestAction(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
