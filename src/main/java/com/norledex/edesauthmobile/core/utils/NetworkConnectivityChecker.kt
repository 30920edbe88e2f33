/*
 * Holds one connectivity callback for the process. The first initializeIfNeeded call wins and
 * later ones are ignored until reset. isConnected throws IllegalStateException while no callback
 * is set.
 */
package com.norledex.edesauthmobile.core.utils

object NetworkConnectivityChecker {
    private var connectivityCheck: (() -> Boolean)? = null
    private var initialized = false

    fun initializeIfNeeded( isNetworkConnected: () -> Boolean) {
        if (!initialized) {
            connectivityCheck = isNetworkConnected
            initialized = true
        }
    }

    fun isConnected(): Boolean =
        connectivityCheck?.invoke() ?: throw IllegalStateException("NetworkConnectivityChecker is not initialized")

    fun reset(){
        initialized = false
        connectivityCheck = null
    }
}
