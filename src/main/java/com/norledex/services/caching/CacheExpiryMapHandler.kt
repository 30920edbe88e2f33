/*
 * Contract for a string-keyed cache with per-key validity checks.
 */
package com.norledex.services.caching

interface CacheExpiryMapHandler<T> {
    fun isValid(key: String): Boolean
    operator fun get(key: String): T?
    fun add(key: String, data: T)
    fun clear()
}
