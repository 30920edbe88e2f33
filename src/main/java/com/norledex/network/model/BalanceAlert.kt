/*
 * Pairs an optional alert group with optional balance alert content keyed by string.
 */
package com.norledex.network.model

data class BalanceAlert(
    val alertGroup: AlertGroup?,
    val balanceAlerts: Map<String, BalanceAlertContentInfo>? = null,
)
