/*
 * Holds three alert counts, each defaulting to zero.
 */
package com.norledex.network.model

data class AlertCountStatus(
    val optionalOn: Int = 0,
    val mandatoryOn: Int = 0,
    val totalAlert: Int = 0
)
