package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

/**
 * Holds the error code and error type strings.
 */
@Serializable
data class AccountsProblem(
    val code: String? = null,
    val type: String? = null
)
