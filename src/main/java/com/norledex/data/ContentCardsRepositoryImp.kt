/*
 * Builds the list of content cards shown to the user by combining three sources: Braze cards
 * mapped into app card models, an optional card with the exclusive offer count, and the ids the
 * user has dismissed. Whenever any source emits, the combined list drops dismissed cards, sorts
 * the rest by numeric priority and pairs each card with its deep link. Calling dismissCard appends
 * an id to the dismissed state, so the list emits again without that card.
 */
package com.norledex.data

import android.content.res.Resources
import com.braze.models.cards.CaptionedImageCard
import com.braze.models.cards.ShortNewsCard
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.service.asResult
import com.norledex.android.mobi.banking.service.safeApiCall
import com.norledex.common.SimpliiBrandProviderUseCase
import com.norledex.models.CaptionedOfferType
import com.norledex.models.ContentCard
import com.norledex.models.ContentCardItem
import com.norledex.network.OffersService
import com.norledex.tools.basic.LocaleUtils
import com.norledex.tools.core.Either
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import javax.inject.Inject

/**
 * brazeContentCardSource is not kept as a property; it is read only once, to build cardsFlow at
 * construction.
 */
class ContentCardsRepositoryImp @Inject constructor(
    brazeContentCardSource: BrazeContentCardSource,
    private val offersService: OffersService,
    private val resources: Resources,
    private val simpliiBrandProviderUseCase: SimpliiBrandProviderUseCase,
    private val drawerItemRules: DrawerItemRules
) : ContentCardsRepository {

    /**
     * Emits a card holding the count of exclusive offers of the user.
     *
     * Emits null for Simplii users, for users without targeted offers, when the
     * getExclusiveOffersCount call fails or when the count is not positive.
     */
    private val exclusiveOfferCountFlow: Flow<ContentCard.ExclusiveOfferCountCard?> = flow {
        // Simplii users and users without targeted offers get no card
        if (simpliiBrandProviderUseCase.invoke() || drawerItemRules.hasTargetedOffer().not()) {
            emit(null)
        } else {
            // Any result other than Either.Right, such as a failed call, leads to a null card.
            val response = safeApiCall { offersService.getExclusiveOffersCount() }.asResult()
            val card = when(response) {
                is Either.Right -> {
                    // A missing, zero or negative count gives no card; priority 1000 sorts this
                    // card above Braze cards with lower or missing priority.
                    val exclusiveOffer = response.value.meta?.count?.takeIf { it > 0 }?.let { count ->
                        ContentCard.ExclusiveOfferCountCard(
                            id = "ExclusiveOfferCountCard",
                            count = count,
                            priority = "1000",
                            type = null
                        )
                    }
                    exclusiveOffer
                }
                else -> {
                    null
                }
            }
            emit(card)
        }
    }

    /**
     * mapNotNull drops every Braze card type other than ShortNewsCard and CaptionedImageCard.
     */
    private val cardsFlow: Flow<List<ContentCard>> = brazeContentCardSource.cards.map { brazeCards ->
        brazeCards.mapNotNull { brazeCard ->
            val isEnglishLocale = LocaleUtils.isEnglishLocale()

            // For non-English locales, title, description and link text come from the French
            // extras. A missing extra becomes an empty string, and a null English field stays
            // empty even when a French extra exists.
            when (brazeCard) {
                is ShortNewsCard -> {
                    // Card urls that are Braze actions are not used as the card action
                    val isBrazeAction = brazeCard.url?.startsWith("brazeActions://") == true

                    // In French, link text is used only when the French Android URL extra is
                    // non-empty; otherwise it is empty.
                    ContentCard.NewsCard(
                        id = brazeCard.id,
                        title = brazeCard.title?.let { title -> if (isEnglishLocale) title else brazeCard.extras["contentCard_title_fr"] }.orEmpty(),
                        description = brazeCard.description?.let { description -> if (isEnglishLocale) description else brazeCard.extras["contentCard_message_fr"] }.orEmpty(),
                        linkText = brazeCard.domain?.let { domain -> if (isEnglishLocale) domain else if (brazeCard.extras["contentCard_android_fr"].isNullOrEmpty().not()) brazeCard.extras["contentCard_linktext_fr"] else "" }.orEmpty(),
                        imageUrl = brazeCard.imageUrl,
                        actionUrl = if (isBrazeAction) null else {
                            // The French URL is read from extras and may be null; captioned cards
                            // below instead turn a missing URL into an empty string.
                            if (isEnglishLocale) brazeCard.url
                            else brazeCard.extras["contentCard_android_fr"]
                        },
                        logAction = ShortNewsCardAction(brazeCard, 0),
                        logImpression = ShortNewsCardAction(brazeCard, 1),
                        logDismiss = brazeCard.extras["dismissible"]?.takeIf { it.toBoolean() }?.let {
                            // The dismiss action exists only when the dismissible extra reads as
                            // true, ignoring case; any other value or no extra leaves logDismiss
                            // null.
                            ShortNewsCardAction(brazeCard, 2)
                        },
                        priority = brazeCard.extras["priority"],
                        type = brazeCard.extras["cardType"]
                    )
                }
                is CaptionedImageCard -> ContentCard.CaptionedCard(brazeCard.id,
                    title = brazeCard.title?.let { title -> if (isEnglishLocale) title else brazeCard.extras["contentCard_title_fr"] }.orEmpty(),
                    description = brazeCard.description?.let { description -> if (isEnglishLocale) description else brazeCard.extras["contentCard_message_fr"] }.orEmpty(),
                    linkText = brazeCard.domain?.let { domain -> if (isEnglishLocale) domain else if (brazeCard.extras["contentCard_android_fr"].isNullOrEmpty().not()) brazeCard.extras["contentCard_linktext_fr"] else "" }.orEmpty(),
                    imageUrl = brazeCard.imageUrl,
                    actionUrl = brazeCard.url?.let { url -> if (isEnglishLocale) url else brazeCard.extras["contentCard_android_fr"] }.orEmpty(),
                    location = if (brazeCard.extras["locationNative"] == CaptionedOfferType.SIMPLII.location) CaptionedOfferType.SIMPLII else CaptionedOfferType.PARTNER,
                    locationNative = if (brazeCard.extras["locationNative"] == CaptionedOfferType.SIMPLII.location) CaptionedOfferType.SIMPLII else CaptionedOfferType.PARTNER,
                    endDate = brazeCard.extras["endDate"],
                    logAction = CaptionedImageCardAction(brazeCard, 1),
                    logImpression = CaptionedImageCardAction(brazeCard, 2),
                    logDismiss = brazeCard.extras["dismissible"]?.takeIf { it.toBoolean() }?.let { CaptionedImageCardAction(brazeCard, 0) },
                    legal = brazeCard.extras["legal"],
                    legalLink = brazeCard.extras["legalLink"],
                    type = brazeCard.extras["cardType"],
                    activityName = brazeCard.extras["activityName"],
                    priority = brazeCard.extras["priority"])
                else -> null
            }
        }
    }

    /**
     * Dismissed ids live only in memory for this instance, and a repeated id only adds a duplicate
     * entry.
     */
    private val dismissedCardIds = MutableStateFlow<List<String>>(emptyList())

    /**
     * combine emits nothing until all three flows have emitted once, so the first list waits for
     * the offer count call; each collector starts its own call.
     */
    private val contentCards: Flow<List<ContentCardItem>> = combine(cardsFlow,exclusiveOfferCountFlow,dismissedCardIds) { cardsList, targetedCard, dismissedIds ->
        val brazeCardList = buildList{
            // The count card goes into the list before the Braze cards, so it stays ahead of any
            // Braze card with an equal priority after the stable sort.
            targetedCard?.let { card ->
                if (card.id !in dismissedIds) {
                    add(card)
                }
            }
            addAll(cardsList.filter { it.id !in dismissedIds})
        }

        // A missing or non-numeric priority counts as 0; for example, priorities "1000", "5" and
        // null sort to 1000, 5, 0.
        brazeCardList.sortedByDescending { card -> card.priority?.toIntOrNull() ?: 0 }
            .map { card ->
                val deepLink = when(card) {
                    is ContentCard.CaptionedCard -> {
                        card.actionUrl
                    }
                    is ContentCard.ExclusiveOfferCountCard -> {
                        // The count card has no URL of its own, so it always links to a fixed
                        // string resource.
                        resources.getString(R.string.systemaccess_targeted_offers_url)
                    }
                    is ContentCard.NewsCard -> {
                        card.actionUrl
                    }
                }
                ContentCardItem(card, deepLink)
            }
    }

    /**
     * Each call returns the same cold flow, and every collection restarts the mapping and the
     * offer count request.
     */
    override fun getContentCards(): Flow<List<ContentCardItem>> = contentCards

    override suspend fun dismissCard(id: String) {
        // update appends atomically, and the new state makes contentCards emit again without the
        // dismissed card.
        dismissedCardIds.update { currentList ->
            currentList + id
        }
    }
}
