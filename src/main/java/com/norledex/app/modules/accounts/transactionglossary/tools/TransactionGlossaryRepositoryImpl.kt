/*
 * Loads the transaction glossary from the service and falls back to a copy bundled as a raw
 * resource when the fetch is not successful. Either way, the array is sorted in place by
 * TransactionGlossaryItem's natural ordering before it is returned. A fallback that cannot be
 * loaded or parsed yields an empty array rather than an exception.
 */
package com.norledex.app.modules.accounts.transactionglossary.tools

import com.norledex.android.mobi.banking.base.data.ResourceFactory
import com.norledex.android.mobi.banking.base.data.ResourceResult
import com.norledex.app.R
import com.norledex.app.modules.accounts.transactionglossary.helpers.TransactionGlossaryService
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.norledex.framework.services.extensions.isSuccess
import com.google.gson.Gson

class TransactionGlossaryRepositoryImpl(
    private val transactionGlossaryService: TransactionGlossaryService,
    private val resourceFactory: ResourceFactory
) : TransactionGlossaryRepository {

    override suspend fun getTransactionGlossary(): Array<TransactionGlossaryItem> {
        val fetchResponse = transactionGlossaryService.fetchTransactionGlossary()
        if (fetchResponse.isSuccess()) {
            // A successful response with a null result throws here instead of falling back.
            val terms = fetchResponse.getResult(Array<TransactionGlossaryItem>::class.java)!!
            terms.sort()
            return terms
        } else {
            // Fall back to the glossary bundled with the app
            val localResponse = resourceFactory.loadResources(R.raw.transaction_glossary_android)
            var terms: Array<TransactionGlossaryItem>
            try {

                // A failed resource load becomes an empty string, which then takes the same
                // empty-array path as empty JSON.
                val termsStr: String = when (localResponse) {
                    is ResourceResult.Success -> {
                        localResponse.result
                    }
                    is ResourceResult.Error -> {
                        ""
                    }
                }


                // Gson yields null for empty input
                terms = Gson().fromJson(
                    termsStr,
                    Array<TransactionGlossaryItem>::class.java
                ) ?: arrayOf()
            } catch (t: Throwable) {
                terms = arrayOf()
            }
            terms.sort()
            return terms
        }
    }
}
