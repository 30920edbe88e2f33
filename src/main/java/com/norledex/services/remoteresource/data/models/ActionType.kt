/*
 * Enumerates the kinds of action, each read and written under its own lowercase serial name, such
 * as "in-app" for IN_APP.
 */
package com.norledex.services.remoteresource.data.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class ActionType {
    @SerialName("deeplink")
    DEEPLINK,

    @SerialName("external")
    EXTERNAL,

    @SerialName("in-app")
    IN_APP
}
