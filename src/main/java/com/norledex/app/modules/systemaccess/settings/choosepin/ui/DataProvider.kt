package com.norledex.app.modules.systemaccess.settings.choosepin.ui

/**
 * Preview data for the choose PIN screens: the debit and credit groups, each cut to the given
 * number of cards.
 */
internal object DataProvider {
    object ChoosePinRepository {
        fun getPinMockData(cardsPerGroup: Int): List<ChoosePinGroup> =
            displayGroup.map { it.copy(cardItems = it.cardItems.take(cardsPerGroup)) }
    }
}
