/*
 * Filters glossary terms by a typed query and hands the result to a Listener. A query shorter than
 * two characters returns the whole glossary. A longer one keeps each term whose name still
 * contains the query, ignoring case, once everything but ASCII letters is removed from both.
 */
package com.norledex.app.modules.accounts.transactionglossary.tools

import android.widget.Filter
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem

class TransactionGlossaryListFilter(
    private val listener: Listener,
    val transactionGlossary: List<TransactionGlossaryItem>
) : Filter() {

    interface Listener {
        fun onFilterCompleted(filteredResult: List<TransactionGlossaryItem>)
    }

    override fun performFiltering(constraint: CharSequence): FilterResults {
        val filterResults = FilterResults()
        // Length is counted before stripping, so "12" passes this check, strips to an empty string
        // and matches nothing.
        if (constraint.length >= 2) {
            val filtered: MutableList<TransactionGlossaryItem> = ArrayList()
            for (transaction in transactionGlossary) {
                val searchedTerm = constraint.toString().replace("[^a-zA-Z]".toRegex(), "")
                val termName =
                    transaction.term.localizedValue!!.replace("[^a-zA-Z]".toRegex(), "")

                if (searchedTerm.isNotEmpty() && termName.isNotEmpty() && termName.contains(
                        searchedTerm,
                        ignoreCase = true
                    )
                ) {
                    filtered.add(transaction)
                }
            }
            filterResults.count = filtered.size
            filterResults.values = filtered
        } else {
            filterResults.count = transactionGlossary.size
            filterResults.values = transactionGlossary
        }
        return filterResults
    }

    override fun publishResults(constraint: CharSequence, results: FilterResults) {
        val result: List<TransactionGlossaryItem> =
            (results.values as? List<TransactionGlossaryItem>) ?: emptyList()
        listener.onFilterCompleted(result)
    }
}
