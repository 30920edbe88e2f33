/*
 * Serializable holder for two optional addresses, homeMain and other, either of which may be null.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Addresses(
    val homeMain: Address?,
    val other: Address?
)
