/*
 * Groups six strings: a pop-up title and message, two button labels, and a title with its
 * accessibility text.
 */
package com.norledex.app.modules.accounts.data.model

data class AccessToDepositFundData(
    val popupTitle: String,
    val popupMessage: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val titleATDF: String,
    val titleATDFAccessibilityText: String
)
