/*
 * Holds a card's credit flag, number, type and account identifier.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

data class CardMetaData(
    val isCredit: Boolean,
    val cardNumber: String,
    val cardType: String,
    val accountId: String
)
