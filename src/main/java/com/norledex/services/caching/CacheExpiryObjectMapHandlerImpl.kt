/*
 * Generic-keyed counterpart of the string map handler that passes each entry's expiry to its
 * handler; expired entries stay in the map until clearFile or clear removes them.
 */
package com.norledex.services.caching

import androidx.annotation.VisibleForTesting
import kotlinx.datetime.LocalDateTime

class CacheExpiryObjectMapHandlerImpl<K, T> : CacheExpiryObjectMapHandler<K, T> {

    @VisibleForTesting
    val cacheMap: MutableMap<K, CacheExpiryHandler<T>> = LinkedHashMap()

    override fun isValid(key: K): Boolean {
        return cacheMap[key]?.let {
           !it.isExpired()
        } == true
    }

    override fun get(key: K): T? {
        // Returns null for missing or expired keys, so stale data is never handed out.
        return if (isValid(key)) {
            cacheMap[key]?.get()
        } else {
            null
        } }

    override fun add(key: K, data: T, expiry: LocalDateTime?) {
        val cache = CacheExpiryHandlerImpl<T>().apply {
            store(data, expiry)
        }
        cacheMap[key] = cache
    }

    override fun clearFile(key: K) {
        cacheMap.remove(key)
    }

    override fun clear() {
        cacheMap.clear()
    }
}
