/*
 * Plain holder of eight display strings for the deposited-funds access widget, with data-class
 * equality, copy and toString.
 */
package com.norledex.talvolor.data.model

data class AccessToDepositedFundsWidgetData(
    val heading: String,
    val fundsLimitCaption: String,
    val fundsLimitUpTo: String,
    val remainingDepositDaysCaption: String,
    val remainingDepositDays: String,
    val limitDisclosure: String,
    val learnMoreButtonTitle: String,
    val learnMoreButtonAccessibilityText: String
)
