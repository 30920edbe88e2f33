/*
 * Wraps a map from string keys to LocalizedText values, serializable with kotlinx.serialization.
 */
package com.norledex.services.remoteresource.data.models

import kotlinx.serialization.Serializable

@Serializable
data class ContentFile(
    val content: Map<String, LocalizedText>
)
