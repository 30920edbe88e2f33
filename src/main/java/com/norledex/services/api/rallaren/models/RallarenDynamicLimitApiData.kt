/*
 * A serializable payload holding the remaining, maximum outgoing and total outgoing amounts for
 * the dynamic limit.
 */
package com.norledex.services.api.rallaren.models

import kotlinx.serialization.Serializable

@Serializable
data class RallarenDynamicLimitApiData(
    val remainingLimitAmounts: RemainingLimitAmounts,
    val maxOutgoingAmounts: MaxOutgoingAmounts,
    val totalOutgoingAmounts: TotalOutgoingAmounts,
)
