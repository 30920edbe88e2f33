/*
 * Caches upcoming e-transfers keyed by id in a singleton. Storing a map clears
 * TransactionCacheHelper.emtStale, and the cache is valid only while the base check passes and
 * that flag stays false.
 */
package com.norledex.upcomingtransactions.cache

import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.ebanking.managers.CacheableManager
import com.norledex.upcomingtransactions.service.models.UpcomingEmt

object UpcomingEmtLocalDataSource : CacheableManager<MutableMap<String, UpcomingEmt>>() {

    override fun createEmptyObject(): MutableMap<String, UpcomingEmt> = mutableMapOf()

    override fun setCache(cache: MutableMap<String, UpcomingEmt>?) {
        TransactionCacheHelper.emtStale = false
        super.setCache(cache)
    }

    override fun isCacheValid(): Boolean =
        super.isCacheValid() &&
                !TransactionCacheHelper.emtStale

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
