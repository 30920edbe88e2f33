/*
 * Keeps caches registered under data-type keys and clears them by one type, by a named group of
 * types from the constructor map, or all at once, each method locking the instance.
 */
package com.norledex.services.caching

class CacheManagerImpl(
    private val groups: Map<String, List<String>>
): CacheManager {

    /**
     * Insertion order makes clearAll visit types in first-registration order; a type may hold
     * several caches.
     */
    private val cachesByDataType = LinkedHashMap<String, MutableList<Cache>>()

    @Synchronized
    override fun register(cache: Cache, dataType: String) {
        // Covers both a missing key and an empty list by starting a fresh list.
        if (cachesByDataType[dataType].isNullOrEmpty()) {
            cachesByDataType[dataType] = mutableListOf(cache)
        } else {
            cachesByDataType[dataType]?.add(cache)
        }
    }

    @Synchronized
    override fun clearData(dataType: String) {
        cachesByDataType[dataType]?.forEach {
            it.clear()
        }
    }

    @Synchronized
    override fun clearGroup(dataGroupType: String) {
        // Unknown group names and listed types without registered caches are skipped silently.
        groups[dataGroupType]?.forEach { dataType ->
            cachesByDataType[dataType]?.forEach {
                it.clear()
            }
        }
    }

    @Synchronized
    override fun clearAll() {
        cachesByDataType.values.forEach { caches ->
            caches.forEach { cache ->
                cache.clear()
            }
        }
    }
}
