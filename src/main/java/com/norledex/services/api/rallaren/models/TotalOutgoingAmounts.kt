/*
 * Serializable holder of three outgoing-amount totals (daily, L1 and L2), each kept as a string.
 */
package com.norledex.services.api.rallaren.models

import kotlinx.serialization.Serializable

@Serializable
data class TotalOutgoingAmounts(
    val totalDailyOutgoingAmounts: String, val totalL1OutgoingAmounts: String, val totalL2OutgoingAmounts: String
)
