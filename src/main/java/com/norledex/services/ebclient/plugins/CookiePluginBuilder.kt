/*
 * Adapts a request hook and a response hook into a Ktor client plugin body: when invoked on a
 * plugin builder, it picks the request and response handlers by mode and registers both.
 */
package com.norledex.services.ebclient.plugins

import io.ktor.client.plugins.api.ClientPluginBuilder

class CookiePluginBuilder(
        private val requestHook: () -> Map<String, Any?>,
        private val responseHook: (Map<String, *>, Map<String, Any?>) -> Unit,
        private val mode: Int,
) : (ClientPluginBuilder<Unit>) -> Unit {

    // Mode 0 builds the target-site cookie plugin, any other mode the pod stickiness plugin
    override fun invoke(block: ClientPluginBuilder<Unit>) {
        val requestBlock = when (mode) {
            0 -> createTargetSiteCookieRequest(requestHook)
            else -> createPodStickinessRequest(requestHook)
        }
        val responseBlock = when (mode) {
            0 -> createTargetSiteCookieResponse(responseHook)
            else -> createPodStickinessResponse(responseHook)
        }
        // Both sides are picked from the same mode, so a builder never pairs a target-site request
        // handler with a pod stickiness response handler.
        block.onRequest(requestBlock)
        block.onResponse(responseBlock)
    }
}
