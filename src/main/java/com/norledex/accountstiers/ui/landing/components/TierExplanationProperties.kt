/*
 * Holds the text that TierExplanationContent shows for a single tier's card.
 */
package com.norledex.accountstiers.ui.landing.components

data class TierExplanationProperties(
    val title: String,
    val desc: String,
    val subHeaderTitle: String,
    val benefits: List<String>,
    val viewMoreLinkLabel: String,
)
