/*
 * Holds redemption data with every field optional and null by default; only emailAddress can be
 * reassigned.
 */
package com.norledex.ebanking.models

import java.math.BigDecimal

data class RedeemCashBack(
    val id: String? = null,
    val accountId: String? = null,
    val requestId: String? = null,
    val redeemAmount: BigDecimal? = null,
    val newCashBackBalance: Float? = null,
    var emailAddress: String? = null
)
