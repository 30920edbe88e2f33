/*
 * Contract for a generic-keyed cache with per-entry expiry and single-key removal via clearFile.
 */
package com.norledex.services.caching

import kotlinx.datetime.LocalDateTime

interface CacheExpiryObjectMapHandler<K, T> {
    fun isValid(key: K): Boolean
    fun get(key: K): T?
    fun add(key: K, data: T, expiry: LocalDateTime? = null)
    fun clearFile(key: K)
    fun clear()
}
