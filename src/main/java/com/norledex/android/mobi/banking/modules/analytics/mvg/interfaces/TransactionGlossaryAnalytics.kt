/*
 * Declares hooks for a glossary list and a single term, both keyed by account type.
 */
package com.norledex.android.mobi.banking.modules.analytics.mvg.interfaces

interface TransactionGlossaryAnalytics {
    fun trackTransactionGlossaryListState(accountType: String)
    fun trackTransactionGlossaryTermState(accountType: String, term: String)
}
