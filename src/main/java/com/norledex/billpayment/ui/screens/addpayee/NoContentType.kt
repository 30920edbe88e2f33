/*
 * Content-type function that returns null for every item, so items get no per-item type.
 */
package com.norledex.billpayment.ui.screens.addpayee

private object NoContentType : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
