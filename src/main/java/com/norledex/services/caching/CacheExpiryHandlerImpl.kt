/*
 * Holds one value and an optional expiry in memory; store overwrites both and clear resets both.
 */
package com.norledex.services.caching

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class CacheExpiryHandlerImpl<T> : CacheExpiryHandler<T> {

    private var data: T? = null
    private var expiry: LocalDateTime? = null

    override fun hasData() = data != null

    /**
     * Null expiry never expires; otherwise it is expired once local time reaches it, so expiry
     * 10:00 checked at 10:00 is expired.
     */
    override fun isExpired() =
        expiry?.let {
            it <= (Clock.System.now().toLocalDateTime(TimeZone.currentSystemDefault()))
        } == true

    override fun get() = data

    override fun store(data: T, expiry: LocalDateTime?) {
        this.data = data
        this.expiry = expiry
    }

    override fun clear() {
        this.data = null
        this.expiry = null
    }
}
