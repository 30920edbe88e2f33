/*
 * Wraps a string-keyed map as a typed cache: a read casts the stored value to the requested type
 * and gives null when the key is missing or the type differs. Writing null removes the key. The
 * no-argument factory shares one process-wide ConcurrentHashMap.
 */
package com.norledex.android.mobi.banking.appconfigration

/**
 * Simple cache data store.
 * All data stored as `<T>?`
 */
internal class CacheDataStore(val storedData: MutableMap<String, Any>) {
    internal companion object {
        operator fun invoke(): CacheDataStore = CacheDataStore(cacheDataStore)
    }

    inline operator fun <reified T> get(key: String): T? {
        return if (key in storedData) {
            storedData[key] as? T
        } else {
            null
        }
    }

    operator fun set(key: String, value: Any?) {
        if (value != null) {
            storedData[key] = value
        } else {
            storedData.remove(key)
        }
    }
}
