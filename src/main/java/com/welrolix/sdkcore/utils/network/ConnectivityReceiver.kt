/*
 * Follows connectivity broadcasts: each received intent re-reads the active network, stores
 * whether it is connected or connecting, and notifies the listener only when that stored state
 * changes. Because connected starts false, a first broadcast that finds no network produces no
 * callback.
 */
package com.welrolix.sdkcore.utils.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

internal class ConnectivityReceiver : BroadcastReceiver() {

    var connected: Boolean = false
    var registered: Boolean = false

    var listener : ConnectionListener? = null


    override fun onReceive(context: Context, intent: Intent) {
        val lastState = connected

        // No active network is treated as disconnected.
        connected = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo?.let { it.isConnectedOrConnecting } ?: false

        if (lastState != connected) {
            listener?.connectionChanged(connected)
        }
    }

    internal interface ConnectionListener {
        fun connectionChanged(connected: Boolean)
    }
}
