package com.welrolix.sdkcore.utils.data

import android.util.LruCache

/**
 * An entry of the data manager's memory cache: fetched data or a ChatError, kept until [expiry]
 * (milliseconds since the epoch; -1 keeps it until the cache evicts it).
 */
class ImageEntry(val key: String, val expiry: Long, val data: Any) {

    fun isExpired(now: Long): Boolean = expiry != -1L && now >= expiry

    val expired: Boolean
        get() = isExpired(System.currentTimeMillis())
}

/** Removes every entry that has expired by [now]. */
fun LruCache<String, ImageEntry>.trimToAge(now: Long) {
    snapshot().forEach { (key, entry) -> if (entry.isExpired(now)) remove(key) }
}
