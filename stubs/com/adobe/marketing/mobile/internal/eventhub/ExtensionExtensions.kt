// Stand-in for the Adobe Experience SDK's event hub (not served by the registry): how the hub builds
// an extension and reads what it tells of itself.
package com.adobe.marketing.mobile.internal.eventhub

import com.adobe.marketing.mobile.Extension
import com.adobe.marketing.mobile.ExtensionApi

/** Builds the extension through its (ExtensionApi) constructor; null when it can't be built. */
fun Class<out Extension>.initWith(extensionApi: ExtensionApi): Extension? =
    try {
        getDeclaredConstructor(ExtensionApi::class.java).let {
            it.isAccessible = true
            it.newInstance(extensionApi)
        }
    } catch (e: Exception) {
        null
    }

fun Extension.getExtensionName(): String? = name

fun Extension.getExtensionFriendlyName(): String? = friendlyName

fun Extension.getExtensionVersion(): String? = version

fun Extension.getExtensionMetadata(): Map<String, String>? = metadata

fun Extension.onExtensionRegistered() = onRegistered()
