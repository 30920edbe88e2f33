/*
 * Reads the connectivity service afresh on each call and keeps no state. A missing service, no
 * active network or absent capabilities each answer false.
 */
package com.norledex.services.networking.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Connected when the active network offers internet access.
 */
class NetworkConnectivityCheckerAndroid(private val context: Context) : NetworkConnectivityChecker {

    override fun isConnected(): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities =
            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        // Only the declared internet capability is checked, not whether the network has been
        // validated as reachable.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
