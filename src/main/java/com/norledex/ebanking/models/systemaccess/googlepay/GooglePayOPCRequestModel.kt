/*
 * Pairs a card id and cardType with ProviderInfo; every field defaults to null.
 */
package com.norledex.ebanking.models.systemaccess.googlepay

data class GooglePayOPCRequestModel(
    var id: String? = null,
    var cardType: String? = null,
    var providerInfo: ProviderInfo? = null
)
