/*
 * Holds a profile's core attributes as one kotlinx-serializable record, with every field nullable.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Core(
    val languagePreference: String?,
    val homeTransitId: String?,
    val person: Person?,
    val ageOfMajority: Boolean?,
    val sinOnFile: Boolean?,
    val organization: Organization?
)
