/*
 * Key function that ignores its item and always returns null.
 */
package com.norledex.billpayment.ui.screens.managepayee

internal object NullItemKey : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? {
        val key = null
        return key
    }
}
