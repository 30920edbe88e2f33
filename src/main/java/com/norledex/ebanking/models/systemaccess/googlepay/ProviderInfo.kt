/*
 * Carries the client app, device, wallet provider and wallet account identifiers plus an intent,
 * as optional strings that default to null.
 */
package com.norledex.ebanking.models.systemaccess.googlepay

data class ProviderInfo(var clientAppID: String? = null,
                        var clientDeviceID: String? = null,
                        var clientWalletProvider: String? = null,
                        var clientWalletAccountID: String? = null,
                        var intent: String? = null)
