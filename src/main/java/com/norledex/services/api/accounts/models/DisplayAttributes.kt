/*
 * Serializable model of three optional display strings; any field missing from the input decodes
 * as null.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

@Serializable
data class DisplayAttributes(
    val quickLinks: String? = null,
    val name: String? = null,
    val fullName: String? = null
)
