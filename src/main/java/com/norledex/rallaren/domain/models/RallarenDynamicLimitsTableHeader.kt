/*
 * Column titles for the dynamic-limits table's period and remaining columns.
 */
package com.norledex.rallaren.domain.models

data class RallarenDynamicLimitsTableHeader(
    val periodTitle: String,
    val remainingTitle: String
)
