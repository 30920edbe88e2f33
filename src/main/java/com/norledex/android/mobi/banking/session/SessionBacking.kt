/*
 * Gives typed get and set access by key to a mutable map; the no-argument invoke wraps one global
 * ConcurrentHashMap, which SessionInfo.clearSessionDataMap empties.
 */
package com.norledex.android.mobi.banking.session

import com.norledex.ebanking.integration.SessionInfo
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject

/**
 * Wraps a shared store of session related data
 */
class SessionBacking @Inject constructor(val sessionData: MutableMap<String, Any>) {
    /**
     * The as? cast means a value of a different type reads as null instead of throwing.
     */
    inline operator fun <reified T> get(key: String): T? {
        return if (sessionData.containsKey(key)) {
            sessionData[key] as? T
        } else {
            null
        }
    }

    /**
     * Null removes the key, which also keeps nulls out of the ConcurrentHashMap, since that map
     * rejects null values.
     */
    operator fun set(key: String, value: Any?) {
        if (value != null) {
            sessionData[key] = value
        } else {
            sessionData.remove(key)
        }
    }

    companion object {
        operator fun invoke(): SessionBacking {
            return SessionBacking(globalSessionData)
        }
    }
}

private val globalSessionData = ConcurrentHashMap<String, Any>()

fun SessionInfo.clearSessionDataMap() {
    globalSessionData.clear()
}
