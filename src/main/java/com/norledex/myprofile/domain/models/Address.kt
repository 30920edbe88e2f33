/*
 * Holds one postal address plus residence details as an immutable value that kotlinx.serialization
 * can encode and decode.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with no default, so each must be passed, possibly as null.
 */
@Serializable
data class Address(
    val residentialStatus: String?,
    val temporaryAddress: Boolean?,
    val street: String?,
    val postalRural: String?,
    val city: String?,
    val province: String?,
    val countryCode: String?,
    val postalCode: String?,
    val lengthOfResidence: LengthInMonthsAndYears?,
    val effectiveDate: String?,
    val staleContact: Boolean?
)
