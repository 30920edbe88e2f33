package com.norledex.app.modules.managedebitcard

import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel.CardItem
import java.util.Collections
import kotlin.comparisons.compareBy

internal class EvvaVelCardUtil {
    companion object {
        /**
         * Returns the debit card user selected during the manage debit card login flow, from the
         * given list of debit cards.
         *
         * @param cards The list of debit cards
         * @param sessionCardNumber The card number selected by the user during the manage
         * debit card login flow
         *
         * @return Returns null if the session card number is null or no card with that number has
         * a non-empty lock date, otherwise the card user had selected for manage debit card
         */

        fun getSignedOnBlockedDebitCard(
            cards: List<CardItem>,
            sessionCardNumber: String?
        ): CardItem? =
            cards.firstOrNull { item ->
                sessionCardNumber?.let {
                    // A match needs an equal full card number and a non-empty lock date. The first
                    // such card is returned.
                    item.card.cardNumber == sessionCardNumber && !item.card.lockDate.isNullOrEmpty()
                } ?: false
            }

        /**
         * Sorts the debit cards in ascending order by the last four digits of the card number and
         * swaps the card the user has signed on with to the start of the list.
         *
         * @see getSignedOnBlockedDebitCard to understand signed on card
         */
        fun sortCardsInAscendingOrderWithSignedOnCardFirst(
            cards: List<CardItem>,
            maskedSessionCardNumber: String?
        ): List<CardItem> {

            if (cards.isNullOrEmpty()) {
                return emptyList()
            }

            // Sorts on the last four characters as strings. Cards with a null number come first,
            // and equal suffixes keep their input order.
            val debitCardItemsSortedWithNewCard =
                cards.sortedWith(compareBy { cardItem -> cardItem.card.cardNumber?.takeLast(4) })

            // The session number is masked, so only its last four characters are compared. If it
            // is null, the sorted list is returned as is.
            val primaryDebitMask = maskedSessionCardNumber?.takeLast(4)
                ?: return debitCardItemsSortedWithNewCard.toMutableList()

            // If several cards share the same last four, the earliest in sorted order is picked.
            val selectedDebitCardIndex =
                debitCardItemsSortedWithNewCard.indexOfFirst { item ->
                    item.card.cardNumber?.takeLast(4) == primaryDebitMask
                }

            val filteredList = debitCardItemsSortedWithNewCard.toMutableList()

            if (selectedDebitCardIndex != -1) {
                // This is a swap, not a move, so the old first card takes the selected card's
                // slot. For example, [1111, 2222, 3333] with 3333 selected becomes [3333, 2222,
                // 1111].
                Collections.swap(filteredList, 0, selectedDebitCardIndex)
            }

            return filteredList
        }

        /**
         * @param cardItem
         *
         * @return `true`, `false` depending upon whether the debit cards has some reminders that need the
         * action of user
         */
        fun isDebitCardFourteenDayActionRequired(cardItem: CardItem): Boolean {
            // Any non-empty countDown counts as requiring action.
            return if (cardItem.card.countDown.isNullOrEmpty()) false else true
        }

        fun isDebitCardPinSelectionRequired(cardItem: CardItem): Boolean {
            cardItem.card.pinChangeType?.let {
                // Only a pinChangeType of exactly "N" requires PIN selection; null gives false.
                return cardItem.card.pinChangeType == "N"
            }
            return false
        }

        /**
         * Keeps cards that need either action, in their input order.
         */
        fun getChoosePinAndFourteenDayBannerCards(cards: List<CardItem>): List<CardItem> {
            return cards.filter { item ->
                isDebitCardPinSelectionRequired(item) || isDebitCardFourteenDayActionRequired(item)
            }
        }
    }
}
