/*
 * Serializable pair of optional home and mobile phone numbers.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumbers(
    val mainHome: PhoneNumber?,
    val mainMobile: PhoneNumber?
)
