/*
 * Screen state: loading flag, starting true, and optional page URI.
 */
package com.norledex.openbanking.screen

data class OpenBankingUiState(
    val loading: Boolean = true,
    val openBankingUri: String? = null,
)
