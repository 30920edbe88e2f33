/*
 * Wraps a callback that receives the id of a tapped transaction.
 */
package com.norledex.upcomingtransactions.ui.adapters

class UpcomingTransactionListener(val detailListener: (String) -> Unit) {

    fun onDetails(id: String) = detailListener(id)
}
