/*
 * Serializable holder for a single main home email address, which may be null.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class EmailAddresses(
    val mainHome: Email?,
)
