/*
 * Fetches cancelled e-transfers behind a shared cache. A valid cache answers without parsing, and
 * a parsed reply refills the cache when the stored result is no longer valid.
 */
package com.norledex.upcomingtransactions.service.request

import com.norledex.ebanking.EBankingRequest
import com.norledex.ebanking.api.RequestName
import com.norledex.ebanking.dtos.DtoCancelledEtransfers
import com.norledex.upcomingtransactions.cache.FailedEmtTransactionsManager
import com.norledex.upcomingtransactions.service.converters.FailedEtransfersConverter
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class FetchFailedEtransfersRequest(request: RequestName) : EBankingRequest<CancelledEtransfers>(request) {

    /**
     * This is a single shared object, so every instance of this request reads and writes the same
     * cache.
     */
    private val failedEmtManager: FailedEmtTransactionsManager = FailedEmtTransactionsManager

    override fun getResultFromCache(): CancelledEtransfers? {
        return if (failedEmtManager.isCacheValid()) {
            // When the manager reports the cache as valid, the cache is expected to be non-null,
            // so the forced unwrap relies on that.
            CancelledEtransfers(failedEmtManager.cache!!.cancelledEtransfers)
        } else {
            null
        }
    }

    override fun parseResponse(response: String?): CancelledEtransfers {
        val etransfers = runCatching {
            val type = object : TypeToken<DtoCancelledEtransfers>() {}.type
            val cancelledEtransfersResponse = Gson()
                .fromJson<DtoCancelledEtransfers?>(response, type)

            // A null DTO, as Gson gives for an empty reply, throws here and falls through to an
            // empty list.
            FailedEtransfersConverter.convert(cancelledEtransfersResponse!!)
        }.getOrElse { CancelledEtransfers(arrayListOf()) }

        // This runs on the fallback path too, so a failed parse can store an empty list as the
        // cached value.
        if (!isCachedResultValid()){
            failedEmtManager.cache = etransfers
        }

        return etransfers
    }
}
