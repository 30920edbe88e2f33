package com.norledex.digitalpresentment.domain.models

import kotlinx.serialization.Serializable

/**
 * Metadata contains the Location ID and Presentment ID of a presentment.
 *
 * @property locationId Defines the location of the presentment.
 * @property presentmentId Identifies the specific presentment.
 *
 * @see DigitalPresentments
 */
@Serializable
data class Metadata(
    val locationId: String? = null,
    val presentmentId: String? = null
)
