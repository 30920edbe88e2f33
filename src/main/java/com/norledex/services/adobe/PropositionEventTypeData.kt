/*
 * Holds a proposition event name, serialized under the key "event" instead of the property name.
 */
package com.norledex.services.adobe

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PropositionEventTypeData(
    @SerialName(value = "event")
    var name: String = ""
)
