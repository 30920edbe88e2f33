/*
 * Caches cancelled e-transfers in a singleton whose validity also depends on the shared
 * failedEmtStale flag in TransactionCacheHelper.
 */
package com.norledex.upcomingtransactions.cache

import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.ebanking.managers.CacheableManager
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers

object FailedEmtTransactionsManager : CacheableManager<CancelledEtransfers>() {
    override fun createEmptyObject(): CancelledEtransfers =
        CancelledEtransfers(arrayListOf())

    /**
     * Stored failed EMTs become valid immediately because the stale flag is reset here.
     */
    override fun setCache(cache: CancelledEtransfers?) {
        TransactionCacheHelper.failedEmtStale = false
        super.setCache(cache)
    }

    /**
     * Setting failedEmtStale to true invalidates the cache even when the base check passes, and
     * storing new data clears the flag again.
     */
    override fun isCacheValid(): Boolean =
        super.isCacheValid() &&
                !TransactionCacheHelper.failedEmtStale
}
