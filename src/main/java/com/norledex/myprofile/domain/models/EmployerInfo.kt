/*
 * Serializable employer details in which every field is nullable.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class EmployerInfo(
    val jobTitle: String?,
    val businessName: String?,

    @SerialName("selfEmployeed")
    val selfEmployed: Boolean?,

    val lengthOfEmployment: LengthInMonthsAndYears?,
    val workPhone: PhoneNumber?,
    val workAddress: Address?,
)
