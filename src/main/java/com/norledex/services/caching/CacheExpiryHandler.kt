/*
 * Contract for holding one value with an optional expiry; store defaults expiry to null.
 */
package com.norledex.services.caching

import kotlinx.datetime.LocalDateTime

interface CacheExpiryHandler<T> {
    fun hasData(): Boolean
    fun isExpired(): Boolean
    fun get(): T?
    fun store(data: T, expiry: LocalDateTime? = null)
    fun clear()
}
