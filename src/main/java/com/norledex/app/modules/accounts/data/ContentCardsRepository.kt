/*
 * Builds the merged, priority-sorted list of account content cards. It starts two concurrent
 * fetches on the io dispatcher: an exclusive-offers count, which becomes a single count card, and
 * the first batch of Braze cards, which are mapped to news cards. It then joins both results and
 * orders them by numeric priority.
 */
package com.norledex.app.modules.accounts.data

import com.braze.models.cards.ShortNewsCard
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.app.modules.accounts.data.service.BrazeContentCardsService
import com.norledex.app.modules.accounts.data.service.ExclusiveOffersService
import com.norledex.ebanking.models.accounts.ContentCard
import com.norledex.tools.core.CoroutineDispatcherProvider
import com.norledex.tools.core.Either
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class ContentCardsRepository @Inject constructor(
    private val brazeContentCardsService: BrazeContentCardsService,
    private val exclusiveOffersService: ExclusiveOffersService,
    private val dispatcherProvider: CoroutineDispatcherProvider
) {

    /**
     * Both async blocks start before either is awaited, so the two fetches overlap. An offers call
     * that yields anything but Either.Right, or a count of zero or less, produces no offer card.
     */
    suspend fun getContentCards(): List<ContentCard> = withContext(dispatcherProvider.io) {
        // fetch exclusive offer count in the background
        val exclusiveOfferContentCardAwait = async {
            (safeApiCall { exclusiveOffersService.getExclusiveOffersCount() }
                .asResult() as? Either.Right)
                ?.value
                ?.meta?.count?.takeIf { it > 0 }
                ?.let { exclusiveOfferCount ->
                    ContentCard.ExclusiveOfferCountCard(
                        id = "ExclusiveOfferCountCard",
                        count = exclusiveOfferCount,
                        priority = "1000"
                    )
                }
        }

        // fetch from Braze
        val brazeContentCardsAwait = async {
            // firstOrNull reads only the first emitted list. If the flow ends without emitting,
            // the result is null and no Braze cards are added. Cards other than ShortNewsCard map
            // to null and are dropped by filterNotNull.
            brazeContentCardsService.cards.firstOrNull()?.map { card ->
                when (card) {
                    is ShortNewsCard -> {
                        // A null title becomes an empty string. logDismiss stays null unless the
                        // "dismissible" extra parses as true with toBoolean, so a value like "yes"
                        // gives no dismiss action.
                        ContentCard.NewsCard(
                            id = card.id,
                            title = card.title ?: "",
                            description = card.description,
                            linkText = card.domain,
                            imageUrl = card.imageUrl,
                            actionUrl = card.url,
                            logAction = { card.logClick() },
                            logImpression = { card.logImpression() },
                            // only dismissible cards get a dismiss action
                            logDismiss = card.extras["dismissible"]
                                ?.takeIf { it.toBoolean() }
                                ?.let { { card.isDismissed = true } },
                            priority = card.extras["priority"]
                        )
                    }
                    else -> null
                }
            }?.filterNotNull()
        }

        val exclusiveOfferCard = exclusiveOfferContentCardAwait.await()
        val brazeCards = brazeContentCardsAwait.await()
        // Priority is parsed with toIntOrNull, so a missing or non-numeric value such as "high"
        // ranks as 0. The offer card's "1000" puts it above a Braze card with "500". The sort is
        // stable, so on equal priority the offer card, added first, stays ahead.
        buildList {
            exclusiveOfferCard?.let { add(it) }
            brazeCards?.let { addAll(it) }
        }.sortedByDescending { it.priority?.toIntOrNull() ?: 0 }
    }
}
