/*
 * Serializable organization record: legal name, structure code, industry code and description,
 * each possibly null.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Organization(
    val legalStructureCode: String?,
    val standardIndustryCode: String?,
    val standardIndustryDescription: String?,
    val legalName: String?,
)
