/*
 * Fetches transaction glossary items for the configured brand and keeps them in
 * TransactionGlossaryManager. While that manager reports its cache valid, the cache answers later
 * requests. Each parse overwrites the cache.
 */
package com.norledex.ebanking.requests.accounts

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.SERVICES
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.managers.TransactionGlossaryManager
import com.norledex.ebanking.models.accounts.TransactionGlossaryItem
import com.google.gson.JsonSyntaxException

class FetchTransactionGlossaryRequest(
    requestName: RequestName
) : EBankingRequest<Array<TransactionGlossaryItem>>(requestName) {

    override fun getResultFromCache(): Array<TransactionGlossaryItem>? {
        // super is always called; its result is used only when the manager cache is not valid.
        val resultFromCache = super.getResultFromCache()
        return if (TransactionGlossaryManager.isCacheValid) {
            TransactionGlossaryManager.cache
        } else {
            resultFromCache
        }
    }

    @Throws(JsonSyntaxException::class)
    override fun parseResponse(response: String): Array<TransactionGlossaryItem> {
        val items =
            gson.fromJson(response, Array<TransactionGlossaryItem>::class.java)

        // Stored before returning, so the next getResultFromCache can serve these items once the
        // manager reports them valid.
        TransactionGlossaryManager.cache = items
        return items!!
    }

    override fun populateSegments(segments: MutableMap<String, String>) {
        super.populateSegments(segments)
        segments["brand"] = SERVICES.getConfig().brandName
    }
}
