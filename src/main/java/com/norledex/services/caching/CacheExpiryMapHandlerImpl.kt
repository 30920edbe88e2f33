/*
 * Keeps one expiry handler per string key in insertion order; add always stores with no expiry, so
 * entries stay valid until replaced or cleared.
 */
package com.norledex.services.caching

import androidx.annotation.VisibleForTesting
import com.norledex.services.caching.annotations.OpenForMokkery

@OpenForMokkery
class CacheExpiryMapHandlerImpl<T> : CacheExpiryMapHandler<T> {

    @VisibleForTesting
    val cacheMap: MutableMap<String, CacheExpiryHandler<T>> = LinkedHashMap()

    /**
     * Absent keys count as invalid.
     */
    override fun isValid(key: String): Boolean {
        return cacheMap[key]?.let {
           !it.isExpired()
        } == true
    }

    override fun get(key: String): T? {
        return if (isValid(key)) {
            cacheMap[key]?.get()
        } else {
            null
        } }

    override fun add(key: String, data: T) {
        // Replaces any existing handler for the key rather than updating it.
        val cache = CacheExpiryHandlerImpl<T>().apply {
            store(data, null)
        }
        cacheMap[key] = cache
    }

    override fun clear() {
        cacheMap.clear()
    }
}
