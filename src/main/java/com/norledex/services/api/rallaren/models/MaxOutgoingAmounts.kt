/*
 * Serializable holder for daily, L1 and L2 maximum outgoing amounts, each kept as a string.
 */
package com.norledex.services.api.rallaren.models

import kotlinx.serialization.Serializable

@Serializable
data class MaxOutgoingAmounts(
    val maxDailyOutgoingAmounts: String,
    val maxL1OutgoingAmounts: String,
    val maxL2OutgoingAmounts: String,
)
