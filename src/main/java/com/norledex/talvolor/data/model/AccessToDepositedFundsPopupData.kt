/*
 * Holds the same four pop-up texts as plain strings.
 */
package com.norledex.talvolor.data.model

data class AccessToDepositedFundsPopupData(
    val heading: String,
    val message: String,
    val holdPolicyButtonTitle: String,
    val okButtonTitle: String,
)
