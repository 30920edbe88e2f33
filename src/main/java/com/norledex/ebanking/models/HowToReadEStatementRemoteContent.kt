/*
 * Immutable holder for label and call-to-action text, each with accessibility text, plus its link.
 */
package com.norledex.ebanking.models

data class HowToReadEStatementRemoteContent(
    val label: String,
    val labelAccessibilityText: String,
    val ctaText: String,
    val ctaTextAccessibilityText: String,
    val ctaLink: String
)
