/*
 * Serializable wrapper whose data property holds the category list stored under the occupations
 * key.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Occupation(
    @SerialName("occupations")
    val data: List<OccupationCategory>
)
