package com.norledex.accounts.gic.ui.fragment

import com.norledex.accounts.gic.data.model.Transaction

/**
 * Orders GIC transactions newest posted date first; the "yyyy-MM-dd" dates sort as text, and a
 * transaction without a posted date comes last.
 */
class TransactionsDescendingComparator : Comparator<Transaction> {
    override fun compare(first: Transaction, second: Transaction): Int =
        compareValues(second.postedDate, first.postedDate)
}
