/*
 * Function object that only forwards each invoke to onNoClick.
 */
package com.norledex.billpayment.ui.components

class NoClickAction(private val onNoClick: () -> Unit) : () -> Unit {
    override fun invoke() {
        onNoClick()
    }
}
