/*
 * Renders marketing content cards with Jetpack Compose and holds the sample card items that
 * callers use as examples. ContentCardsCarousel places one page per ContentCardItem in a
 * HorizontalPager, builds each page through ContentCardPageContent and shows a DotsIndicator when
 * there is more than one card. ContentCardComponent draws a single card: it picks colours and text
 * styles from LocalSimpliiBrandChecker, builds an accessibility description from the card's text
 * and hands the layout to ContentCardContent. The carousel also reports each page shown to the
 * logger from LocalBrazeContentCardLogger.
 */
package com.norledex.composeui.components.brazeCards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.booleanResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.composeui.R
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.readDash
import com.norledex.models.ContentCard
import com.norledex.models.ContentCardItem
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import kotlinx.coroutines.launch

@JvmField val sampleNewsCard = ContentCardItem(
    ContentCard.NewsCard(
        "id",
        "Title",
        "Hey Morgan, We’ve got a new look! Another line goes here.",
        "Let's show you around",
        null,
        "",
        {},
        {},
        {},
        "1",
        null,
    ),
    "deeplink",
)

private val sampleLongNewsCard = ContentCardItem(
    ContentCard.NewsCard(
        "id",
        "Title",
        "Hey Morgan, We’ve got a new look! Another line goes here." +
                "But this one is going to be very long one so we can test long issues",
        "Let's show you around",
        null,
        "",
        {},
        {},
        {},
        "1",
        null,
    ),
    "deeplink",
)

private val sampleNewsCardWithoutTitle = ContentCardItem(
    ContentCard.NewsCard(
        "2",
        "",
        "Hey Morgan, We’ve got a new look! Another line goes here.",
        "Let's show you around",
        null,
        "",
        {},
        {},
        {},
        "1",
        null,
    ),
    "deeplink",
)

/**
 * Matches sampleNewsCardWithoutTitle except that null is passed in the third lambda slot.
 */
private val sampleNotDismissibleNewsCard = ContentCardItem(
    ContentCard.NewsCard(
        "2",
        "",
        "Hey Morgan, We’ve got a new look! Another line goes here.",
        "Let's show you around",
        null,
        "",
        {},
        {},
        null,
        "1",
        null,
    ),
    "deeplink",
)

/**
 * This sample and sampleExclusiveOffers differ only in the second argument, 1 here and 3 there.
 */
private val sampleExclusiveOffer = ContentCardItem(
    ContentCard.ExclusiveOfferCountCard(
        "2",
        1,
        "1",
        null,
    ),
    "deeplink",
)

private val sampleExclusiveOffers = ContentCardItem(
    ContentCard.ExclusiveOfferCountCard(
        "2",
        3,
        "1",
        null,
    ),
    "deeplink",
)

/**
 * Reads a boolean resource, so it must be called from composition, and the value comes from
 * whichever resource set the build includes.
 */
@Composable
fun isCibc(): Boolean {
    return booleanResource(R.bool.build_variant_cibc)
}

/**
 * These public getters return the same private sample instance on every call.
 */
val contentCardExample
    get() = sampleNewsCard

val contentCardExampleLong
    get() = sampleLongNewsCard

val contentCardNotDismissible
    get() = sampleNotDismissibleNewsCard

val contentCardWithoutTitle
    get() = sampleNewsCardWithoutTitle

val exclusiveOffer
    get() = sampleExclusiveOffer

val exclusiveOffers
    get() = sampleExclusiveOffers

@Composable
fun ContentCardComponent(
    modifier: Modifier = Modifier,
    imageUrl: String?,
    headline: String?,
    description: String,
    footer: String?,
    setLinkOnClick: () -> Unit,
    onDismiss: (() -> Unit)? = null,
    isDismissible: Boolean,
    isExclusiveOffer: Boolean,
    subtext: String?,
) {
    // Non-Simplii cards take the theme's secondary colour; Simplii cards are white and get an
    // outline border further down.
    val backgroundColor =
        if (!LocalSimpliiBrandChecker.current.isSimplii()) {
            BankingTheme.colors.secondary
        } else {
            Color.White
        }
    val headlineStyle = BankingTheme.typography.headingSmall
    val bodyStyle = if (!LocalSimpliiBrandChecker.current.isSimplii()) {
        BankingTheme.typography.caption
    } else {
        BankingTheme.typography.bodySmall
    }
    val footerStyle = BankingTheme.typography.bodySmall
    val subtextStyle = BankingTheme.typography.caption
    val textColor = if (!LocalSimpliiBrandChecker.current.isSimplii()) {
        BankingTheme.colors.onSecondary
    } else {
        BankingTheme.colors.onSurface
    }

    // Text fields run through readDash for the accessibility description
    val cleanHeadline = headline?.readDash() ?: ""
    val cleanBody = description.readDash()
    val cleanFooter = footer?.readDash()
    // Unlike the other text fields, subtext is not passed through readDash.
    val cleanSubtext = subtext ?: ""

    // Create content description from all text elements
    val cardDescription = buildString {
        append(cleanHeadline)
        append("\n")
        append(cleanBody)
        append("\n")
        append(cleanFooter ?: "")
        append("\n")
        append(cleanSubtext)
    }

    // The Box gets a fresh Modifier; the caller's modifier goes only to the Card. The start
    // padding is zero for other brands and a 12-step spacing for Simplii.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = if (!LocalSimpliiBrandChecker.current.isSimplii()) {
                MaterialTheme.spacing.generic.sizeRef0
            } else {
                MaterialTheme.spacing.generic.sizeRef12
            })
    ) {
        if (LocalSimpliiBrandChecker.current.isSimplii()) {
            // Drawn before the Card, so the gradient sits behind it. matchParentSize sizes it to
            // the Box, and the offset shifts it out from under the card.
            Image(
                painter = painterResource(id = R.drawable.simplii_gradient),
                contentDescription = null,
                modifier = Modifier
                    .offset(
                        x = MaterialTheme.spacing.generic.sizeRefNeg8,
                        y = MaterialTheme.spacing.generic.sizeRef8
                    )
                    .padding(MaterialTheme.spacing.generic.sizeRef12)
                    .clip(RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12))
                    .matchParentSize(),
                contentScale = ContentScale.Crop
            )
        }
        // Padding comes before clickable, so the padded margin does not react to taps.
        // IntrinsicSize.Min with a minimum height lets the content's children share one height
        // while the card never drops below the minimum.
        Card(
            modifier = modifier
                .padding(MaterialTheme.spacing.generic.sizeRef12)
                .defaultMinSize(minHeight = MaterialTheme.spacing.generic.sizeRef124)
                .height(IntrinsicSize.Min)
                .clickable(onClick = { setLinkOnClick() })
                .focusable()
                .semantics {
                    contentDescription = cardDescription
                },
            shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef12),
            backgroundColor = backgroundColor,
            border = if (LocalSimpliiBrandChecker.current.isSimplii()) BorderStroke(
                width = MaterialTheme.spacing.border.borderStroke,
                color = BankingTheme.colors.outline
            ) else null
        ) {
            // The raw strings go to the layout; the readDash versions are used only for the
            // semantics description. A null onDismiss becomes a no-op lambda.
            ContentCardContent(
                isExclusiveOffer = isExclusiveOffer,
                imageUrl = imageUrl,
                headline = headline,
                textColor = textColor,
                bodyStyle = bodyStyle,
                body = description,
                headlineStyle = headlineStyle,
                footer = footer,
                footerStyle = footerStyle,
                isDismissible = isDismissible,
                onDismiss = onDismiss ?: {},
                subtext = subtext,
                subtextStyle = subtextStyle,
            )
        }
    }
}

@Composable
fun ContentCardsCarousel(
    modifier: Modifier,
    contentCardItems: List<ContentCardItem>,
    onCardClick: ((String) -> Unit)?,
    onDismiss: ((String) -> Unit)?,
) {
    // Kept with rememberSaveable so it survives configuration changes. The same state object goes
    // to every page, so all pages read and change one flag.
    val showCarouselOfferScreen = rememberSaveable { mutableStateOf(false) }
    var selectedIndex by remember { mutableIntStateOf(0) }
    // The page count is a lambda, so the pager reads the current list size each time instead of a
    // count fixed at first composition.
    val pagerState = rememberPagerState(pageCount = { contentCardItems.size })
    val scope = rememberCoroutineScope()
    val density = LocalDensity.current
    // Pages share this measured height. heightIn sets it as the minimum and onSizeChanged records
    // the new size, so the height can only grow. If page 0 measures 140dp and page 1 would measure
    // 120dp, page 1 is still shown at 140dp.
    val cardHeight = remember { mutableStateOf(0.dp) }
    val brazeContentCardLogger = LocalBrazeContentCardLogger.current
    val modifierForLazyRow = Modifier.heightIn(cardHeight.value)
        .onSizeChanged { size -> cardHeight.value = with(density) {size.height.toDp()}}
    // The effect below is keyed only on pagerState, so it reads the list through this updated
    // state to see new lists without restarting.
    val currentContentCardItems by rememberUpdatedState(contentCardItems)

    // This return comes after all state is created, so an empty list draws nothing and starts no
    // logging effect.
    if (contentCardItems.isEmpty()) return

    // Follow the current page and pass the card shown on it to the logger
    LaunchedEffect(pagerState) {
        // snapshotFlow emits only when currentPage changes, so each page shown is logged once per
        // visit, and swiping back logs it again. The index comes from the pager, whose page count
        // is the list size, so it stays in range for the latest list read by this effect.
        snapshotFlow { pagerState.currentPage }.collect { index ->
            selectedIndex = index
            // Logging runs in a child coroutine, so page changes keep being collected while a log
            // call is still running. The second argument is always false here.
            launch {
                brazeContentCardLogger.onLogBrazeContentCard(currentContentCardItems[index].contentCard.id, false)
            }
        }
    }

    // The Column gets a bare Modifier; the caller's modifier goes to the pager.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = modifier
                .align(Alignment.CenterHorizontally)
                .wrapContentHeight(),
            pageSpacing = MaterialTheme.spacing.generic.sizeRef3,
            pageContent = { page ->
                ContentCardPageContent(
                    page,
                    contentCardItems.toMutableList(),
                    brazeContentCardLogger,
                    modifierForLazyRow,
                    { deeplink -> onCardClick?.invoke(deeplink) },
                    { card -> onDismiss?.invoke(card.id) },
                    showCarouselOfferScreen
                )
            }
        )

        // With a single card, no dots are drawn. isVisible is always false here, and DotsIndicator
        // passes it on as isEnabled.
        if (contentCardItems.size > 1) {
            DotsIndicator(
                pageCount = contentCardItems.size,
                selectedPage = selectedIndex,
                dotOnClick = { index ->
                    scope.launch {
                        // Tapping the dot for the current page starts no scroll animation.
                        if (selectedIndex != index) {
                            pagerState.animateScrollToPage(index)
                        }
                    }
                },
                isVisible = false
            )
        }
    }
}

/**
 * Lays out one indicator item per page in a centred LazyRow, with the items supplied by
 * ContentCardsRowItems. The caller's modifier is applied to the row and is also passed to the
 * items. The top padding depends on the brand, and the bottom padding comes from
 * MaterialThemeHelper.bottomSpacing.
 */
@Composable
fun DotsIndicator(
    modifier: Modifier = Modifier,
    pageCount: Int,
    selectedPage: Int,
    dotOnClick: (Int) -> Unit,
    isVisible: Boolean = false,
) {
    LazyRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(
                top = if (!LocalSimpliiBrandChecker.current.isSimplii()) {
                    MaterialTheme.spacing.generic.sizeRef5
                } else {
                    MaterialTheme.spacing.generic.sizeRef16
                },
                bottom = MaterialThemeHelper.bottomSpacing(MaterialTheme),
            ),
        horizontalArrangement = Arrangement.Center,
        content = ContentCardsRowItems(
            itemCount = pageCount,
            initialIndex = selectedPage,
            modifier = modifier,
            onItemClick = dotOnClick,
            isEnabled = isVisible
        )
    )
}
