/*
 * Forwards a page-load tag unchanged to the plugin as a custom event.
 */
package com.norledex.services.braze

class BrazePagePlugin(private val brazePlugin: BrazePlugin) {

    fun trackPageLoad(tag: String) {
        brazePlugin.sendCustomEvent(tag)
    }
}
