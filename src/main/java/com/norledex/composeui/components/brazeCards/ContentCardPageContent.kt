/*
 * Renders one pager page of the content-card carousel. It takes the item at the given page and
 * builds a position label when there is more than one card. It then draws ContentCardComponent one
 * way for exclusive-offer count cards and another way for news cards, and draws nothing for any
 * other card type. The offer branch logs its display at most once, guarded by the caller-owned
 * offerDisplayedState. Both branches pass the item's deeplink to onCardClick when the card's link
 * is tapped.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.models.ContentCard
import com.norledex.models.ContentCardItem

@Composable
fun PagerScope.ContentCardPageContent(
    page: Int,
    items: MutableList<ContentCardItem>,
    logger: BrazeContentCardLogger,
    modifier: Modifier,
    onCardClick: (String) -> Unit,
    onCardDismiss: (ContentCard) -> Unit,
    offerDisplayedState: MutableState<Boolean>
) {
    // page must be a valid index into items; an out-of-range page throws here before anything is
    // drawn.
    val (contentCard, deeplink) = items[page]

    // For example, page 0 of 3 items formats the count string with 1 and 3. A single item gives
    // null, so no subtext is shown.
    val indexOfForCD = if (items.size > 1) {
        stringResource(R.string.content_cards_item_count_of, page + 1, items.size)
    } else null

    when (contentCard) {
        is ContentCard.ExclusiveOfferCountCard -> {
            // The same offer id serves as the tracking code for both the display and the click log
            // calls.
            val offerId = "m824:1"
            val context = LocalContext.current
            val adTrackingCode = offerId
            val adType = "mass-ad"
            val adStoryName = "Exclusive Offer"
            val placement = "cv page top"
            val adLocation = "in-app"
            val activityName = "content cards"

            // The flag lives with the caller, so recompositions and returning to this page do not
            // log the display again while it stays true.
            if (!offerDisplayedState.value) {
                // log offer when it displays (for the first time)
                logger.onLogOffersBrazeContentCardDisplay(
                    adTrackingCode, adLocation, adType, adStoryName, placement, activityName
                )
                offerDisplayedState.value = true
            }

            val count = contentCard.count
            // count is passed both as the plural quantity and as the format argument, so the
            // message can include the number.
            val offersMessage = context.resources.getQuantityString(
                R.plurals.myaccounts_ad_spot_offers_message,
                count,
                count
            )

            // Here count only picks the plural form; no format argument is given for the link
            // text.
            val offersLinkText = context.resources.getQuantityString(
                R.plurals.content_cards_exclusive_offer_link,
                contentCard.count
            )

            // Offer cards show no image, an empty headline and no dismiss action.
            ContentCardComponent(
                modifier = modifier,
                imageUrl = null,
                headline = "",
                description = offersMessage,
                footer = offersLinkText,
                setLinkOnClick = remember(deeplink, onCardClick, logger) {
                    {
                        // log offer click
                        logger.onLogOffersBrazeContentCardClick(
                            adTrackingCode, adLocation, adType, adStoryName, placement, activityName
                        )
                        // With a null deeplink the click is still logged but onCardClick is not
                        // called.
                        deeplink?.let { onCardClick.invoke(it) }
                    }
                },
                isDismissible = false,
                isExclusiveOffer = true,
                subtext = indexOfForCD
            )
        }

        is ContentCard.NewsCard -> {
            val imageUrl = contentCard.imageUrl
            val title = contentCard.title
            val description = contentCard.description
            val linkText = contentCard.linkText

            // Unlike the offer branch, news cards log nothing on display or click here.
            ContentCardComponent(
                imageUrl = imageUrl,
                headline = title,
                description = description,
                footer = linkText,
                modifier = modifier,
                setLinkOnClick = remember(deeplink, onCardClick, logger, contentCard) {
                    {
                        deeplink?.let { onCardClick(it) }
                    }
                },
                onDismiss = remember(contentCard, onCardDismiss, logger) {
                    {
                        // The whole card is handed back so the caller decides how to remove it.
                        onCardDismiss(contentCard)
                    }
                },
                isDismissible = contentCard.logDismiss != null,
                isExclusiveOffer = false,
                subtext = indexOfForCD
            )
        }

        else -> Unit
    }
}
