/*
 * Money value for JSON serialization; currencyCode uses key "currency", and each field is null
 * when its key is absent.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Funds (
    @SerialName("currency") val currencyCode: String? = null,
    val amount: String? = null,
    val cadAmount: String? = null
)
