/*
 * Abstracts the suspending glossary fetch that the request helper implements.
 */
package com.norledex.app.modules.accounts.transactionglossary.helpers

import com.norledex.framework.services.models.Response

interface TransactionGlossaryService {
    suspend fun fetchTransactionGlossary(): Response
}
