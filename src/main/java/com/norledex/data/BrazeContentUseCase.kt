/*
 * Filters Braze content cards by their extras for display. filterContentCards needs the
 * locationNative and activityName keys and, unless the brand provider reports Simplii, a language
 * match. filterSimpliiContentCards instead matches locationNative against the Simplii and partner
 * locations. Both then drop any later card that repeats an earlier card's activityName, keeping
 * input order.
 */
package com.norledex.data

import androidx.annotation.VisibleForTesting
import com.braze.models.cards.Card
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.models.CaptionedOfferType
import com.norledex.tools.basic.LocaleUtils

object BrazeContentUseCase {
    @VisibleForTesting
    fun checkLanguageInContentCardExtras(card: Card): Boolean {
        // Any locale that is not English is treated as French.
        val languageCode = if (LocaleUtils.isEnglishLocale()) "ENGLISH" else "FRENCH"
        // A card without the language key is rejected. With it, the value is trimmed and
        // uppercased, so " both " matches under either locale and "english" matches only under an
        // English locale.
        return if (card.extras.containsKey("contentCard_language")) {
            card.extras["contentCard_language"]?.trim()?.uppercase() == languageCode ||
                    card.extras["contentCard_language"]?.trim()?.uppercase() == "BOTH"
        } else {
            return false
        }
    }

    @VisibleForTesting
    fun checkLocationNativeAndActivityNameInContentCardExtras(card: Card): Boolean {
        return card.extras.containsKey("locationNative") &&
                card.extras.containsKey("activityName")
    }

    /**
     * Keeps only content cards that have the locationNative and activityName extras,
     * checks their language unless the Simplii brand is active and removes duplicates with the same activityName
     */
    @VisibleForTesting
    fun filterContentCards(
        unfilteredContentCards: List<Card>,
        simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase
    ): List<Card> {
        val filteredByLanguage: MutableList<Card> = mutableListOf()

        if (!simpliiBrandProviderUseCase.invoke()) {
            for (card in unfilteredContentCards) {
                if (checkLocationNativeAndActivityNameInContentCardExtras(card) &&
                    checkLanguageInContentCardExtras(card)
                ) {
                    filteredByLanguage.add(card)
                }
            }
        } else {
            for (card in unfilteredContentCards) {
                if (checkLocationNativeAndActivityNameInContentCardExtras(card)) {
                    filteredByLanguage.add(card)
                }
            }
        }

        // HashSet.add returns false for a name already seen, so only the first card per
        // activityName survives. For example, cards named A, B, A yield the first A and B.
        val activityNames = HashSet<String?>()
        val cardsNoDupsByTitle: MutableList<Card> = mutableListOf()
        for (card in filteredByLanguage) {
            if (activityNames.add(card.extras["activityName"])) {
                cardsNoDupsByTitle.add(card)
            }
        }
        return cardsNoDupsByTitle
    }

    /**
     * Keeps only content cards whose locationNative is the Simplii or partner location
     * and removes duplicates with the same activityName
     */
    @VisibleForTesting
    fun filterSimpliiContentCards(unfilteredContentCards: List<Card>): List<Card> {
        val filteredByLocationNative: MutableList<Card> = mutableListOf()

        for (card in unfilteredContentCards) {
            if (card.extras["locationNative"] == CaptionedOfferType.SIMPLII.location || card.extras["locationNative"] == CaptionedOfferType.PARTNER.location) {
                filteredByLocationNative.add(card)
            }
        }

        // Cards without activityName all map to null here, so only the first of them is kept.
        val activityNames = HashSet<String?>()
        val cardsNoDupsByTitle: MutableList<Card> = mutableListOf()
        for (card in filteredByLocationNative) {
            if (activityNames.add(card.extras["activityName"])) {
                cardsNoDupsByTitle.add(card)
            }
        }
        return cardsNoDupsByTitle
    }
}
