/*
 * Singleton cache for transaction glossary items, whose empty value is an empty array.
 */
package com.norledex.ebanking.managers

import com.norledex.ebanking.models.accounts.TransactionGlossaryItem

object TransactionGlossaryManager : CacheableManager<Array<TransactionGlossaryItem>>() {
    override fun createEmptyObject(): Array<TransactionGlossaryItem> = emptyArray()
}
