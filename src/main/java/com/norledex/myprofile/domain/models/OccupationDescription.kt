/*
 * Serializable model of an occupation description, carrying the list of detailed descriptions that
 * belong to it.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OccupationDescription(
    @SerialName("occupationDescCode")
    val occupationDescriptionCode: String,
    @SerialName("occupationDesc")
    val occupationDescription: String,
    @SerialName("occupationDetailedDescs")
    val occupationDetailedDescriptions: List<OccupationDetailedDescription>,
)
