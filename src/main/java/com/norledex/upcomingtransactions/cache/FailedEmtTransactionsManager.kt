package com.norledex.upcomingtransactions.cache

import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.ebanking.managers.CacheableManager
import com.norledex.upcomingtransactions.service.models.CancelledEtransfers

object FailedEmtTransactionsManager : CacheableManager<CancelledEtransfers>() {
    override fun createEmptyObject(): CancelledEtransfers =
        CancelledEtransfers(arrayListOf())

    /**
     * Valid only while the base cache is valid and the failed EMT list has not been marked stale
     * elsewhere.
     */
    override fun isCacheValid(): Boolean =
        super.isCacheValid() &&
                !TransactionCacheHelper.failedEmtStale
}
