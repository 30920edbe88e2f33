/*
 * Caches transfers keyed by id in a singleton. Storing a map clears
 * TransactionCacheHelper.transferStale, and the cache is valid only while the base check passes
 * and that flag stays false.
 */
package com.norledex.upcomingtransactions.cache

import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.ebanking.managers.CacheableManager
import com.norledex.ebanking.models.Transfer

object TransferLocalDataSource : CacheableManager<MutableMap<String, Transfer>>() {

    override fun createEmptyObject(): MutableMap<String, Transfer> = mutableMapOf()

    override fun setCache(cache: MutableMap<String, Transfer>?) {
        TransactionCacheHelper.transferStale = false
        super.setCache(cache)
    }

    override fun isCacheValid(): Boolean =
        super.isCacheValid() &&
                !TransactionCacheHelper.transferStale

    /**
     * Removes the entry in place, and does nothing when no cache or data is held.
     */
    fun remove(id: String) {
        cache?.data?.remove(id)
    }

    override fun reset() {
        flush()
    }

}
