/*
 * Groups merged alerts with optional glossary text and its accessibility variant.
 */
package com.norledex.network.model

data class BalanceAlertContentInfo(
    val alerts: List<MergedAlert>,
    val glossaryContent: String?,
    val glossaryContentAccessibility: String?
)
