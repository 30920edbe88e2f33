/*
 * Declares a connectivity check, plus a companion shortcut that resolves the Koin-registered
 * implementation on each call and delegates to it.
 */
package com.norledex.services.networking.utils

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

interface NetworkConnectivityChecker {

    companion object {
        fun isConnected(): Boolean {
            val networkConnectivityChecker: NetworkConnectivityChecker = object : KoinComponent {}.get()
            return networkConnectivityChecker.isConnected()
        }
    }

    fun isConnected(): Boolean
}
