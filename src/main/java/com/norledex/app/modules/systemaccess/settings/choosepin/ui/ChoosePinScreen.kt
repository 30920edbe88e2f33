/*
 * Renders a card picker for choosing a PIN, driven by a view model's UI state: while loading it
 * shows a loading shield, and once loaded it either lists card groups or, when the group list is
 * empty, falls back to a static error hero. ChoosePinScreen turns the caller's callbacks and an
 * analytics tracker from a composition local into the plain lambdas that ChoosePinScreenContent
 * passes down to each group and then to each card row. A tap on a row runs the analytics callback
 * first and the card callback second. A link line, shown only when credit is enabled, starts the
 * activate-card flow through a tagged text span. Preview functions render the same composables
 * with mock data inside the theme.
 */
package com.norledex.app.modules.systemaccess.settings.choosepin.ui

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.sp
import androidx.compose.ui.unit.dp

import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.SecurityHubAnalyticsTracking
import com.norledex.app.R
import com.norledex.app.modules.systemaccess.settings.choosepin.analytics.localChoosePinAnalytics
import com.norledex.composeui.components.LoadingShield
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand
import com.norledex.theme.divider
import com.norledex.theme.spacing
import com.norledex.theme.styles

@Composable
fun ChoosePinScreen(
    viewModel: ChoosePinViewModel,
    onCardClickAction: (type: String, accountId: String) -> Unit,
    launchActivateCardFlow: () -> Unit
) {
    // collectAsState subscribes to the uiState flow, so every new state emitted recomposes this
    // screen, and the delegate reads the latest value.
    val uiState by viewModel.uiState.collectAsState()
    // The tracker comes from the composition local, so it is whatever instance the nearest
    // ancestor provides.
    val choosePinAnalytics: SecurityHubAnalyticsTracking = localChoosePinAnalytics.current

    // Copying the delegated state into a local val lets the when branches smart cast it to
    // ChoosePinLoaded, which a delegated property does not allow.
    when (val viewState = uiState) {
        is ChoosePinUiState.ChoosePinLoaded -> {
            // A loaded state with no groups is treated as an error, not shown as an empty list.
            if (viewState.displayGroup.isNotEmpty()) {
                // Each callback is wrapped in remember keyed on its source, so the same lambda
                // instance is kept across recompositions until the caller passes a new one,
                // letting the content see unchanged parameters.
                ChoosePinScreenContent(
                    displayGroup = viewState.displayGroup,
                    creditEnabled = viewState.isCreditEnabled,
                    onCardClick = remember(onCardClickAction) {
                        { card ->
                            onCardClickAction(card.cardType, card.accountId)
                        }
                    },
                    onLinkClick = remember(launchActivateCardFlow) {
                        { launchActivateCardFlow() }
                    },
                    onCardSelected = remember(choosePinAnalytics) {
                        // The bound method reference captures the tracker as its receiver, so
                        // keying remember on the tracker yields a new reference when a different
                        // tracker is provided.
                        choosePinAnalytics::trackChangePinChooseCardCardSelectedAction
                    }
                )
            } else {
                // The error content is empty here, so the error state shows only the hero image.
                ChoosePinStaticErrorScreenContent(
                    errorContent = { }
                )
            }
        }
        ChoosePinUiState.Loading -> {
            LoadingShield()
        }
    }
}

/**
 * Stateless body of the loaded screen; every callback is optional, so previews can call it with
 * data alone and taps then do nothing.
 */
@Composable
fun ChoosePinScreenContent(
    modifier: Modifier = Modifier,
    displayGroup: List<ChoosePinGroup>,
    creditEnabled: Boolean = false,
    onCardClick: ((CardMetaData) -> Unit)? = null,
    onLinkClick: (() -> Unit)? = null,
    onCardSelected: (() -> Unit)? = null
) {
    // Padding is applied before verticalScroll, so it stays outside the scrolling area while the
    // hero, groups and link scroll together.
    Column(
        modifier = modifier
            .padding(MaterialTheme.spacing.padding.defaultMediumHorizontal)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChoosePinHeroContent(
            drawableRes = R.drawable.credit_card_pin_hero_image,
            textContent = { },
        )

        // Groups render in list order; onCardSelected is handed to each group as onItemClick and
        // reaches every row.
        displayGroup.forEach { group ->
            ChoosePinGroupContent(
                choosePinGroup = group,
                onCardClick = onCardClick,
                onItemClick = onCardSelected
            )
        }

        // The activate link is shown only for credit-enabled users; otherwise a Spacer takes its
        // place.
        if (creditEnabled) {
            AnnotatedClickableText(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = onLinkClick,
            )
        } else Spacer(modifier = modifier)
    }
}

/**
 * Error layout that fills the screen and shows the error image with the caller's content below it.
 */
@Composable
fun ChoosePinStaticErrorScreenContent(
    modifier: Modifier = Modifier,
    errorContent: @Composable () -> Unit,
) {
    // fillMaxSize comes before padding and scroll, so the column claims the whole screen and its
    // content can still scroll on small devices.
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(MaterialTheme.spacing.icon.bigIconPadding)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ChoosePinHeroContent(
            drawableRes = R.drawable.choose_pin_static_error_image,
            textContent = errorContent,
        )
    }
}

/**
 * Centres a square image sized by sizePin on both axes, then emits textContent below it, so each
 * caller decides what text, if any, appears.
 */
@Composable
fun ChoosePinHeroContent(
    modifier: Modifier = Modifier,
    @DrawableRes drawableRes: Int,
    textContent: @Composable () -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it.
        Image(
            painter = painterResource(drawableRes),
            contentDescription = null,
            modifier = Modifier.size(
                DpSize(MaterialTheme.spacing.image.sizePin, MaterialTheme.spacing.image.sizePin)
            )
        )
        textContent()
    }
}

/**
 * Centred text from a string resource in the given style, shaped to fit as a hero's textContent.
 */
@Composable
fun ChoosePinHeroText(
    modifier: Modifier = Modifier,
    @StringRes stringRes: Int,
    textStyle: TextStyle,
) {
    Text(
        text = stringResource(stringRes),
        modifier = modifier,
        textAlign = TextAlign.Center,
        style = textStyle,
    )
}

@Composable
fun ChoosePinGroupContent(
    modifier: Modifier = Modifier,
    choosePinGroup: ChoosePinGroup,
    onCardClick: ((CardMetaData) -> Unit)? = null,
    onItemClick: (() -> Unit)? = null
) {
    // The bottom padding separates this group from the next one or from the link below.
    Column(
        modifier = modifier
            .padding(
                bottom = MaterialTheme.spacing.padding.defaultBigVertical
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The title string is chosen by isCredit and receives the card count as its format
        // argument; a group with 3 cards formats its credit or debit title with 3.
        Text(
            text = if (choosePinGroup.isCredit) stringResource(
                id = R.string.label_choose_pin_credit_cards_title,
                choosePinGroup.cardItems.size
            ) else stringResource(
                id = R.string.label_choose_pin_debit_cards_title,
                choosePinGroup.cardItems.size
            ),
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.padding.paddingMedium,
                top = 0.dp,
                end = MaterialTheme.spacing.padding.paddingMedium,
                bottom = MaterialTheme.spacing.padding.bigTextTopPadding
            ).align(Alignment.Start),
            style = MaterialTheme.styles.faqGroupTitle,
        )
        // Every row receives the group's isCredit flag, which decides the fallback title when a
        // card has none.
        choosePinGroup.cardItems.forEach { choosePinItem ->
            ChoosePinItemContent(
                choosePinItem = choosePinItem,
                modifier = Modifier,
                credit = choosePinGroup.isCredit,
                onCardClick = onCardClick,
                onItemClick = onItemClick
            )
        }
    }
}

/**
 * One tappable card row followed by a divider.
 */
@Composable
fun ChoosePinItemContent(
    modifier: Modifier = Modifier,
    choosePinItem: ChoosePinItem,
    credit: Boolean,
    onCardClick: ((CardMetaData) -> Unit)? = null,
    onItemClick: (() -> Unit)? = null
) {
    Column(
        modifier = modifier
            .padding(
                bottom = MaterialTheme.spacing.padding.bottomPadding,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Because padding comes before clickable, the tap area is the row inside that padding,
        // covering both the text column and the chevron.
        Row(
            modifier = Modifier.fillMaxWidth().padding(
                start = MaterialTheme.spacing.padding.paddingMedium,
                end = MaterialTheme.spacing.padding.paddingMedium,
                bottom = MaterialTheme.spacing.padding.topPadding,
            ).clickable {
                // Tapping any card reports analytics through onItemClick and then passes its
                // metadata to onCardClick. Both callbacks are called for one tap.
                onItemClick?.invoke()
                onCardClick?.invoke(choosePinItem.cardMetaData)
            },
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With a null cardTitle a debit row falls back to the default debit card name,
                // while a credit row gets an empty title; a non-null title is always used as
                // given.
                Text(
                    text = annotatedStringResource(
                        choosePinItem.cardTitle ?: if (!credit) stringResource(R.string.manage_debit_default_card_name) else ""
                    ),
                    style = MaterialTheme.styles.cardTitle
                )
                // The semantics block sets the spoken description to the same displayNumber, so
                // screen readers announce the number exactly as it is displayed.
                Text(
                    text = choosePinItem.displayNumber,
                    Modifier.semantics {
                        contentDescription = choosePinItem.displayNumber
                    },
                    style = MaterialTheme.styles.labelText
                )
            }
            // The chevron is decorative, so its description is null, and it is tinted in the brand
            // colour.
            Icon(
                painter = painterResource(R.drawable.ic_chevron_right_brand),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
                tint = brand
            )
        }
        // Every row, including the last in a group, ends with a divider.
        Divider(
            color = divider,
            thickness = MaterialTheme.spacing.divider.thickness,
            modifier = Modifier,
        )
    }
}

/**
 * Shows a lead sentence followed by an underlined link; a visual tap fires onClick only on the
 * link part, while accessibility services see the whole row as one clickable node.
 */
@Composable
fun AnnotatedClickableText(
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null
) {
    val linkStyles = SpanStyle(
        fontSize = 14.sp,
        fontWeight = FontWeight.Normal,
        textDecoration = TextDecoration.Underline
    )
    val annotatedString = buildAnnotatedString {
        append(stringResource(R.string.label_credit_cards_missing) + " ")
        // Text appended between pushStringAnnotation and pop is tagged ACTIVATE, so tap offsets
        // inside the link text resolve to this annotation; only the tag is checked, not the
        // annotation's value.
        pushStringAnnotation(
            "ACTIVATE",
            stringResource(R.string.label_credit_cards_activate)
        )
        withStyle(linkStyles) {
            append(stringResource(R.string.label_credit_cards_activate))
        }
        // pop ends the tagged range right after the link text.
        pop()
    }
    // The spoken description joins the same two strings with a space, matching the visible text.
    val contentDescription = stringResource(R.string.label_credit_cards_missing) + " " +
        stringResource(R.string.label_credit_cards_activate)
    // clearAndSetSemantics replaces the child's semantics with one node carrying this description
    // and a click action that calls onClick and returns true to report the action as handled.
    Row(
        modifier = modifier
            .padding(
                bottom = MaterialTheme.spacing.padding.defaultBigVertical
            )
            .clearAndSetSemantics {
                this.contentDescription = contentDescription
                onClick { onClick?.invoke(); true }
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // getStringAnnotations with start and end both equal to the offset returns only
        // annotations covering that character; with a 20-character lead plus a space, taps at
        // offsets 0 to 20 find none and do nothing, while offset 21 onward falls on the link.
        ClickableText(
            text = annotatedString,
            onClick = { offset ->
                annotatedString.getStringAnnotations(
                    tag = "ACTIVATE",
                    start = offset,
                    end = offset
                ).firstOrNull()?.let {
                    onClick?.invoke()
                }
            }
        )
    }
}

/**
 * Renders the first two mock groups with the link shown; getOrNull yields null past the end of the
 * list, and the cast to ChoosePinGroup then throws while rendering.
 */
@Composable
@Preview(showBackground = true)
fun ChoosePinScreenCreditPreview() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            modifier = Modifier,
            displayGroup = listOf(
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(0) as ChoosePinGroup,
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(1) as ChoosePinGroup
            ),
            creditEnabled = true
        )
    }
}

/**
 * Same two mock groups with credit disabled, so a Spacer replaces the link.
 */
@Composable
@Preview(showBackground = true)
fun ChoosePinScreenNoCreditPreview() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            modifier = Modifier,
            displayGroup = listOf(
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(0) as ChoosePinGroup,
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(1) as ChoosePinGroup
            ),
            creditEnabled = false
        )
    }
}

/**
 * Renders a single mock group; indexing with [0] throws if the mock list is empty.
 */
@Composable
@Preview(showBackground = true)
fun ChoosePinGroupPreview() {
    BankingTheme(true) {
        ChoosePinGroupContent(
            modifier = Modifier,
            choosePinGroup = DataProvider.ChoosePinRepository.getPinMockData(1)[0] as ChoosePinGroup,
        )
    }
}

/**
 * The chained getOrNull calls carry any missing group or card through as null until the final
 * cast.
 */
@Composable
@Preview(showBackground = true)
fun ChoosePinItemContentPreview() {
    BankingTheme(true) {
        ChoosePinItemContent(
            modifier = Modifier,
            choosePinItem = DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(0)?.cardItems?.getOrNull(0) as ChoosePinItem,
            credit = true
        )
    }
}

/**
 * Full loaded screen on a large tablet preview device, with the link shown.
 */
@Composable
@Preview(showBackground = true, device = Devices.NEXUS_10)
fun ChoosePinScreenPreviewTablet() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            modifier = Modifier,
            displayGroup = listOf(
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(0) as ChoosePinGroup,
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(1) as ChoosePinGroup
            ),
            creditEnabled = true
        )
    }
}

/**
 * Full loaded screen on a tall phone preview device, with the link shown.
 */
@Composable
@Preview(showBackground = true, device = Devices.PIXEL_4_XL)
fun ChoosePinScreenPreviewTabletPortrait() {
    BankingTheme(true) {
        ChoosePinScreenContent(
            modifier = Modifier,
            displayGroup = listOf(
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(0) as ChoosePinGroup,
                DataProvider.ChoosePinRepository.getPinMockData(1).getOrNull(1) as ChoosePinGroup
            ),
            creditEnabled = true
        )
    }
}

/**
 * Error layout with empty content, so only the hero image appears.
 */
@Composable
@Preview(showBackground = true, device = "id:Nexus 6P")
fun StaticErrorScreenPreview() {
    BankingTheme(true) {
        ChoosePinStaticErrorScreenContent(errorContent = { })
    }
}

/**
 * Second error preview, also passing empty content, so it renders the same image-only layout.
 */
@Composable
@Preview(showBackground = true, device = "id:Nexus 6P")
fun StaticHtmlErrorScreenPreview() {
    BankingTheme(true) {
        ChoosePinStaticErrorScreenContent(
            errorContent = {

            }
        )
    }
}
