package com.norledex.billpayment.ui.views.components

/**
 * The empty callbacks that the add-payee previews hand to their screens (kinds 23 and 24: the
 * confirmation previews, 28: the merchant bill sample's dismiss); a call does nothing.
 */
class ComponentCallback(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
