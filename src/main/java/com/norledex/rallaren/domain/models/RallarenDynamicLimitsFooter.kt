/*
 * Holds a heading and a description string as one immutable value.
 */
package com.norledex.rallaren.domain.models

data class RallarenDynamicLimitsFooter(
    val heading: String,
    val description: String,
)
