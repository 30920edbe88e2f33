/*
 * Serializable category with a code, a description and its occupation descriptions, read from
 * abbreviated serial keys.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OccupationCategory(
    val categoryCode: String,
    @SerialName("categoryDesc")
    val categoryDescription: String,
    @SerialName("occupationDescs")
    val occupationDescriptions: List<OccupationDescription>
)
