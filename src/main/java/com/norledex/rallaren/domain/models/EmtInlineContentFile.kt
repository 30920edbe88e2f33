/*
 * Serializable model whose inline_content JSON key maps string keys to LocalizedText values.
 */
package com.norledex.rallaren.domain.models

import com.norledex.services.remoteresource.data.models.LocalizedText
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmtInlineContentFile(
    @SerialName("inline_content")
    val content: Map<String, LocalizedText>,
)
