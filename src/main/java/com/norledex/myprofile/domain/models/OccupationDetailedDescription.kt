/*
 * Serializable model of one detailed occupation entry, tied to an occupation through its
 * occupation code.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The description text is nullable; both code fields are non-null strings.
 */
@Serializable
data class OccupationDetailedDescription(
    @SerialName("occupationDetailedDescCode")
    val occupationDetailedDescriptionCode: String,
    @SerialName("occupationDetailedDesc")
    val occupationDetailedDescription: String?,
    @SerialName("occupationCode")
    val occupationCode: String,
)
