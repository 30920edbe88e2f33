/*
 * Declares the sealed base type for account detail payloads, serialized through
 * AccountDetailsTypeSerializer instead of a generated serializer.
 */
package com.norledex.services.api.accounts.models.detailtypes

import com.norledex.services.api.accounts.serialization.AccountDetailsTypeSerializer
import kotlinx.serialization.Serializable

@Serializable(with = AccountDetailsTypeSerializer::class)
sealed class AccountDetailsTypeApiData
