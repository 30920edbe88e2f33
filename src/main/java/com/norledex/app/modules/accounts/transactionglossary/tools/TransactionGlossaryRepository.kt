/*
 * Supplies the transaction glossary terms as an array from a suspending call.
 */
package com.norledex.app.modules.accounts.transactionglossary.tools

import com.norledex.ebanking.models.accounts.TransactionGlossaryItem

interface TransactionGlossaryRepository {
    suspend fun getTransactionGlossary(): Array<TransactionGlossaryItem>
}
