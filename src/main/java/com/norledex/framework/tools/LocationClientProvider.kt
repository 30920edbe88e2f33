/*
 * Lazily creates one process-wide FusedLocationProviderClient using double-checked locking. The
 * volatile field lets later callers read it without locking.
 */
package com.norledex.framework.tools

import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices

object LocationClientProvider {

    @Volatile
    private var fusedClient: FusedLocationProviderClient? = null

    fun getInstance(context: Context): FusedLocationProviderClient {
        return fusedClient ?: synchronized(this) {
            // Only the first caller's context builds the client, and contexts passed later are
            // ignored.
            fusedClient ?: LocationServices.getFusedLocationProviderClient(context).also { fusedClient = it }
        }
    }
}
