/*
 * Singleton factory function returning a new NetworkConnectivityHandler on every invocation,
 * rather than sharing one instance.
 */
package com.welrolix.convesationui.structure.controller

import com.welrolix.convesationui.structure.NetworkConnectivityHandler

internal object NetworkConnectivityHandlerProvider : () -> NetworkConnectivityHandler {

    override fun invoke(): NetworkConnectivityHandler = NetworkConnectivityHandler()
}
