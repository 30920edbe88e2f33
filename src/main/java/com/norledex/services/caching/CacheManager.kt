/*
 * Contract for registering caches under a data type and clearing them.
 */
package com.norledex.services.caching

interface CacheManager {
    fun register(cache: Cache, dataType: String)
    fun clearData(dataType: String)
    fun clearGroup(dataGroupType: String)
    fun clearAll()
}
