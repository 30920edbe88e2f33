/*
 * Display strings for one dynamic-limits row: period, limits and remaining amount.
 */
package com.norledex.rallaren.domain.models

data class RallarenDynamicLimitsRowContent(
    val period: String,
    val limit: String,
    val remaining: String,
    val totalLimit: String
)
