/*
 * Serializable advisor contact record; first name, last name and phone number are all nullable.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class AdvisorInfo(
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: PhoneNumber?
)
