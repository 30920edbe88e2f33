package com.norledex.services.remoteresource.data.models

import com.norledex.services.remoteresource.annotations.OpenForMokkery
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Deserialized from JSON where the accessibility and colour keys use snake_case names; only en is
 * required, so input missing en fails to decode while the other fields default to null.
 */
@Serializable
@OpenForMokkery
data class LocalizedText constructor(
    // English text (required)
    val en: String,
    // French text (optional)
    val fr: String? = null,
    // English accessibility text (optional)
    @SerialName("accessibility_en")
    val accessibilityEn: String? = null,
    // French accessibility text (optional)
    @SerialName("accessibility_fr")
    val accessibilityFr: String? = null,
    // Colour (optional)
    @SerialName("colour") val color: String? = null,
)
