/*
 * Serializable pair giving a length as years and months, both held as strings.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class LengthInMonthsAndYears(
    val years: String,
    val months: String
)
