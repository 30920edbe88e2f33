/*
 * Bundles account identifiers, an optional page title, content label, category and button.
 */
package com.norledex.more.ui

data class CibcRewardsData(
    val accountNumber: String,
    val accountId:String,
    val pageTitle: String? = null,
    val contentLabel: ContentLabel,
    val extraCategory: String,
    val button: CibcRewardsButton
)
