/*
 * Serializable wrapper that nests one AccountDetailsApiData under the accountDetails key when
 * encoded.
 */
package com.norledex.services.api.accounts.models

import kotlinx.serialization.Serializable

@Serializable
data class AccountDetailsResponseApiData(
    val accountDetails: AccountDetailsApiData
)
