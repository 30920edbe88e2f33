package com.norledex.accounts.gic.ui.fragment

import com.norledex.accounts.gic.data.model.Transaction

/**
 * Content type of the GIC transaction rows: every row of [transactions] is laid out alike, so
 * each one reports the default type (null), as a list without a content type does.
 */
class TransactionsContentType(
    private val transactions: List<Transaction>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = null
}
