/*
 * Checks EvvaVelCardUtil's list functions on CardItem lists built by item, which sets only a
 * card's number, lock date, PIN change type and countdown. The sort orders cards by their last
 * four digits, and a signed-on card matched from a masked number trades places with the first
 * card. The blocked-card lookup needs the exact number and a lock date. The banner list keeps
 * cards with PIN change type N or a nonempty countdown.
 */
package com.norledex.app.modules.managedebitcard

import com.norledex.android.mobi.banking.managecards.models.Card
import com.norledex.app.modules.managedebitcard.viewmodel.ManageCardViewModel.CardItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Manage my debit card: the order of the cards, the signed-on locked card, and which cards get a banner. */
class EvvaVelCardUtilTest {

    /**
     * Every card is ACTIVE, and its other Card fields are null.
     */
    private fun item(number: String?, lockDate: String? = null, pinChangeType: String? = null, countDown: String? = null) =
        CardItem(Card(number, "ACTIVE", null, null, null, null, null, null, pinChangeType, countDown, lockDate), null, null, null, "")

    /**
     * Reducing a result to its card numbers lets each test compare plain lists.
     */
    private val numbers = { cards: List<CardItem> -> cards.map { it.card.cardNumber } }

    @Test
    fun signedOnCardIsSwappedToTheFrontOfTheAscendingList() {
        val cards = listOf(item("4500003333"), item("4500001111"), item("4500002222"))
        // In ascending order of last four digits, the list is 1111, 2222, 3333. The signed-on 3333
        // then swaps with the first card, which gives 3333, 2222, 1111 rather than 3333, 1111,
        // 2222.
        assertEquals(listOf("4500003333", "4500002222", "4500001111"),
            numbers(EvvaVelCardUtil.sortCardsInAscendingOrderWithSignedOnCardFirst(cards, "**** 3333")))
    }

    @Test
    fun withoutASignedOnCardTheListIsAscendingByLastFourDigits() {
        val cards = listOf(item("9990002222"), item("1110009999"), item("5550001111"))
        // The last four digits are 2222, 9999 and 1111, so the order becomes 5550001111,
        // 9990002222, 1110009999, whatever the leading digits.
        assertEquals(listOf("5550001111", "9990002222", "1110009999"),
            numbers(EvvaVelCardUtil.sortCardsInAscendingOrderWithSignedOnCardFirst(cards, null)))
    }

    @Test
    fun signedOnBlockedCardNeedsTheSameNumberAndALockDate() {
        val cards = listOf(item("4500001111"), item("4500002222", lockDate = "2026-12-01"))
        // The first card matches the number but has no lock date, so the lookup gives null. A null
        // number gives null as well.
        assertNull(EvvaVelCardUtil.getSignedOnBlockedDebitCard(cards, "4500001111"))
        assertEquals("4500002222", EvvaVelCardUtil.getSignedOnBlockedDebitCard(cards, "4500002222")?.card?.cardNumber)
        assertNull(EvvaVelCardUtil.getSignedOnBlockedDebitCard(cards, null))
    }

    @Test
    fun bannersGoToNewCardsAwaitingAPinAndCardsCountingDown() {
        val cards = listOf(item("1", pinChangeType = "N"), item("2", pinChangeType = "Y"), item("3", countDown = "14"), item("4", countDown = ""))
        // Card 1 is included for N and card 3 for countdown 14. Card 2, with Y, and card 4, with
        // an empty countdown, are left out.
        assertEquals(listOf("1", "3"), numbers(EvvaVelCardUtil.getChoosePinAndFourteenDayBannerCards(cards)))
    }
}
