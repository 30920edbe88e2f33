/*
 * Serializable record of an email address and its message format, both nullable.
 */
package com.norledex.myprofile.domain.models

import kotlinx.serialization.Serializable

@Serializable
data class Email(
    val address: String?,
    val emailMessageFormat: String?
)
