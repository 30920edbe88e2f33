/*
 * Caches payments keyed by id in a singleton. Storing a map clears
 * TransactionCacheHelper.paymentStale, and the cache is valid only while the base check passes and
 * that flag stays false.
 */
package com.norledex.upcomingtransactions.cache

import com.norledex.aem.helpers.TransactionCacheHelper
import com.norledex.ebanking.managers.CacheableManager
import com.norledex.ebanking.models.Payment

object PaymentsLocalDataSource : CacheableManager<MutableMap<String,Payment>>() {

    override fun createEmptyObject(): MutableMap<String,Payment> =  mutableMapOf()

    override fun setCache(cache: MutableMap<String, Payment>?) {
        TransactionCacheHelper.paymentStale = false
        super.setCache(cache)
    }

    override fun isCacheValid(): Boolean =
        super.isCacheValid() &&
                !TransactionCacheHelper.paymentStale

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
