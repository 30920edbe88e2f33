/*
 * Returns the content type for the payee at a list index; an index outside payees throws.
 */
package com.norledex.billpayment.ui.screens.managepayee

import com.norledex.billpayment.data.model.Payee

internal class IndexedItemContent(
    private val payeeContentType: (Payee) -> Any?,
    private val payees: List<Payee>,
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        payeeContentType(payees[index])
}
