/*
 * Holds one card's PIN-change type, countdown text and maybe-later flag.
 */
package com.norledex.android.mobi.banking.managecards.utils

data class CreditChoosePinBannerItem(
    val pinChangeType: String?,
    val countDown: String?,
    val isMaybeLater: Boolean
)
