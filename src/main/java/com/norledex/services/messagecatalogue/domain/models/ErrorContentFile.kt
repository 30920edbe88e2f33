/*
 * Serializable pairing of two maps from string keys to localized text: errors and headings.
 */
package com.norledex.services.messagecatalogue.domain.models

import com.norledex.services.remoteresource.data.models.LocalizedText
import kotlinx.serialization.Serializable

@Serializable
data class ErrorContentFile(
    val errors : Map<String, LocalizedText>,
    val headings: Map<String, LocalizedText>
)
