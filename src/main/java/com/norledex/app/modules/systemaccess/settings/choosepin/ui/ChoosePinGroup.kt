package com.norledex.app.modules.systemaccess.settings.choosepin.ui

/**
 * @param isCredit if true, the card list belongs to Credit cards group else Debit cards
 * @param cardItems cards of the same type, each with its display text and card metadata
 */
data class ChoosePinGroup(
    val isCredit: Boolean,
    val cardItems: List<ChoosePinItem>
)
