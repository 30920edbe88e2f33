/*
 * Forwards each heard event to the configuration extension, choosing the handler from the option
 * fixed at construction: option 0 handles configuration requests, and any other value retrieves
 * SDK identifiers.
 */
package com.adobe.marketing.mobile.internal.configuration

import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.ExtensionEventListener

internal class ConfigurationEventListener internal constructor(private val configurationExtension: ConfigurationExtension, private val option: Int) :
    ExtensionEventListener {

    override fun hear(event: Event) {
        when (option) {
            0 -> {
                configurationExtension.handleConfigurationRequestEvent(event)
            }

            else -> {
                configurationExtension.retrieveSDKIdentifiers(event)
            }
        }
    }
}
