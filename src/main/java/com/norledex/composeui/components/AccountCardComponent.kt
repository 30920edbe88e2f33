/*
 * Renders an account summary card in two layers. The first overload wraps the content in a
 * full-width themed Card and passes the theme text styles and colours down to AccountCardContent.
 * The second overload lays out the body. It shows the account name, the number, the balance, and
 * optionally a second-currency amount, reward points and a sector name. It then adds any
 * notification banners, and a bottom row with a mini card image and a tertiary options button.
 * Callers pick the overload by its parameters. Styling, click handling and banner data all arrive
 * as arguments; this code keeps no state of its own.
 */
package com.norledex.composeui.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.composeui.utils.getAccountCardActionIcon
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.composeui.utils.getNotificationBannerStatus
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.BannerStatusState
import com.norledex.theme.BankingTheme
import com.norledex.theme.cardElevation
import com.norledex.theme.spacing

import kotlin.collections.emptyList
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.composeui.components.notification.NotificationBannerColorsDefaults
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonComponent
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.formatCreditCardNumber
import com.norledex.composeui.utils.getAccountBalance
import com.norledex.composeui.utils.getMiniCard
import com.norledex.composeui.utils.getScreenWidth
import com.norledex.models.AccountCardOptions
import com.norledex.theme.themeSpacingRef5
import com.norledex.theme.themeSpacingRef6

/**
 * Card wrapper whose defaults are computed from accountCardData at call time: the action icon and
 * the banner list. Kotlin lets a default refer to an earlier parameter, so the bannerStates
 * default can use onSecondaryOptionClick. That callback is used only by this default, so it has no
 * effect here when a caller supplies bannerStates itself. The highlights parameter defaults to an
 * empty list, and a caller may also pass null.
 */
@Composable
fun AccountCardComponent(
    modifier: Modifier = Modifier,
    accountCardData: AccountCompositeData.AccountCardData,
    @DrawableRes iconRes: Int = getAccountCardActionIcon(accountCardData),
    onClick: (() -> Unit)? = null,
    onSecondaryAction: ((Pair<String, AccountCardPrimaryOption>) -> Unit)? = null,
    onTertiaryAction: ((List<Pair<String, AccountCardTertiaryOptions>>) -> Unit)? = null,
    onSecondaryOptionClick: ((field: Triple<String, String, AccountCardSecondaryOption>) -> Unit)? = null,
    bannerStates: List<BannerStatusState>? = getNotificationBannerStatus(
        accountCardOptions = accountCardData.accountCardOptions,
        onSecondaryOptionClick = onSecondaryOptionClick,
    ),
    isLoading: Boolean = false,
    highlights: List<CVpageHighlightResponse>? = emptyList()
) {

    // Theme tokens are read once here, inside composition, and handed down as plain values, so the
    // content composable does not read the theme for these roles itself.
    val surfaceColor = BankingTheme.colors.surface
    val accountCardTitleTextStyle = BankingTheme.typography.headingSmall
    val accountCardTitleTextColor = BankingTheme.colors.onSurface
    val accountSubTitleOrTextStyle = BankingTheme.typography.bodySmall
    val accountSubTitleOrTextColor = BankingTheme.colors.onSurfaceVariant
    val balanceTextStyle = BankingTheme.typography.displaySmall
    val balanceTextColor = BankingTheme.colors.onSurface
    val accountUnavailableTextStyle = BankingTheme.typography.bodySmallSemiBold
    val accountUnavailableTextColor = BankingTheme.colors.onSurfaceVariant


    // The same device-dependent padding is applied to start and end, so the card sits centred with
    // symmetric gutters; the top gap comes from the theme spacing instead.
    val horizontalPadding = getDeviceHorizontalPadding()

    // The card fills the available width but wraps its height, with content pinned to the top, so
    // the card grows only as tall as the banners and rows inside it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(align = Alignment.Top)
            .padding(
                start = horizontalPadding,
                top = MaterialTheme.spacing.generic.sizeRef5,
                end = horizontalPadding
            ),
        shape = MaterialTheme.shapes.roundedCornerShape12,
        backgroundColor = surfaceColor,
        elevation = MaterialTheme.cardElevation
    ) {
        AccountCardContent(
            modifier = modifier,
            accountCardData = accountCardData,
            onClick = onClick,
            bannerStates = bannerStates,
            accountCardTitleTextColor = accountCardTitleTextColor,
            accountCardTitleTextStyle = accountCardTitleTextStyle,
            accountSubTitleOrTextStyle = accountSubTitleOrTextStyle,
            accountSubTitleOrTextColor = accountSubTitleOrTextColor,
            balanceTextColor = balanceTextColor,
            balanceTextStyle = balanceTextStyle,
            accountUnavailableTextColor = accountUnavailableTextColor,
            accountUnavailableTextStyle = accountUnavailableTextStyle,
            iconRes = iconRes,
            onSecondaryAction = onSecondaryAction,
            onTertiaryAction = onTertiaryAction,
            isLoading = isLoading,
            highlights = highlights,
        )
    }
}

/**
 * Body overload with every style and callback passed explicitly and no defaults. It stacks an info
 * row, then one banner per bannerStates entry, then an optional mini-card and options row. The
 * parameters optionsList and the colour/style pairs are supplied by the caller, and clicks on the
 * info row only fire when the card is actionable.
 */
@Composable
fun AccountCardComponent(
    modifier: Modifier,
    accountCard: AccountCompositeData.AccountCardData,
    onCardClick: () -> Unit,
    bannerStates: List<BannerStatusState>,
    accountNameColor: Color,
    accountNameStyle: TextStyle,
    accountNumberColor: Color,
    accountNumberStyle: TextStyle,
    balanceColor: Color,
    balanceStyle: TextStyle,
    additionalCurrencyColor: Color,
    additionalCurrencyStyle: TextStyle,
    miniCardArtResId: Int,
    onPrimaryOptionClick: (option: AccountCardOptions) -> Unit,
    onSecondaryOptionClick: (option: AccountCardOptions) -> Unit,
    showOptions: Boolean,
    optionsList: List<AccountCardOptions>,
) {
    Column(
        modifier = modifier
            .padding(horizontal = MaterialTheme.themeSpacingRef6, vertical = MaterialTheme.themeSpacingRef6),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both branches keep the row focusable for keyboard and accessibility navigation, but only
        // actionable cards get a click handler. A non-actionable card therefore ignores taps on
        // the info area while still being reachable by focus.
        Row(
            modifier = if (accountCard.isActionable) {
                Modifier
                    .padding(end = MaterialTheme.themeSpacingRef3)
                    .clickable(onClick = onCardClick)
                    .focusable()
            } else {
                Modifier
                    .padding(end = MaterialTheme.themeSpacingRef3)
                    .focusable()
            },
            verticalAlignment = Alignment.Top
        ) {
            // This is the only weighted child in the row, so after the unweighted mini-card column
            // is measured it takes all remaining width. For example, on a 360dp-wide row with a
            // 60dp image, it gets the other 300dp, whatever its weight value.
            Column(
                modifier = modifier.weight(0.75f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The brand check is read from a composition local, so the surrounding provider
                // decides whether the sector name line is shown.
                val isSimplii = LocalSimpliiBrandChecker.current.isSimplii()

                if (!isSimplii) {
                    // The sector line is drawn only when the brand check is false and the name is
                    // non-null; otherwise nothing is emitted and the account name becomes the
                    // first line.
                    accountCard.accountOtherBankSectorName?.let {
                        Text(
                            text = it,
                            color = BankingTheme.colors.onSurfaceVariant,
                            overflow = TextOverflow.Visible,
                            style = BankingTheme.typography.bodySmall
                        )
                    }
                }

                val accountName = accountCard.accountName
                // Only credit cards get reformatted for display. The accessibility description on
                // the number below always uses the unformatted accountNumber, so screen readers
                // hear the raw value rather than the formatted one.
                val formattedAccountNumber: String = if (accountCard.isCreditCard) {
                    formatCreditCardNumber(accountCard.accountNumber)
                } else {
                    accountCard.accountNumber
                }

                // The name is rendered through HtmlText, but the semantics description is the same
                // raw string. The spoken text is therefore whatever the html string contains, not
                // the rendered result.
                HtmlText(
                    modifier = Modifier.semantics {
                        contentDescription = accountName
                    },
                    html = accountName,
                    color = accountNameColor,
                    style = accountNameStyle,
                    overflow = TextOverflow.Visible
                )
                Text(
                    text = formattedAccountNumber,
                    modifier = Modifier.semantics {
                        contentDescription = accountCard.accountNumber
                    },
                    color = accountNumberColor,
                    overflow = TextOverflow.Visible,
                    style = accountNumberStyle)
                Text(
                    text = getAccountBalance(accountCard),
                    color = balanceColor,
                    overflow = TextOverflow.Visible,
                    style = balanceStyle)

                // The second-currency line appears only when that balance is non-null. It reuses
                // the additional-currency colour and style, which the points label below also
                // uses.
                accountCard.accountBalanceAdditionalCurrency?.let { balance ->
                    Text(
                        text = balance,
                        color = additionalCurrencyColor,
                        overflow = TextOverflow.Visible,
                        style = additionalCurrencyStyle)
                }

                // The reward row appears only for non-null points. The diamond image has a null
                // description, so it is treated as decorative and only the "Points: …" text is
                // announced.
                accountCard.rewardsPoints?.let { points ->
                    Row(
                        modifier = Modifier.padding(top = MaterialTheme.themeSpacingRef5),
                        verticalAlignment = Alignment.Top) {
                        Image(
                            painter = painterResource(R.drawable.ic_diamond),
                            modifier = Modifier
                                .padding(end = MaterialTheme.themeSpacingRef3),
                            contentDescription = null,
                            alignment = Alignment.CenterEnd
                        )

                        Text(
                            text = "Points: $points",
                            color = additionalCurrencyColor,
                            overflow = TextOverflow.Visible,
                            style = additionalCurrencyStyle
                        )
                    }
                }
            }

            // The mini-card art column exists only for actionable cards and is centred vertically
            // against the taller info column. This matches the rule above that only actionable
            // rows are clickable.
            if (accountCard.isActionable) {

                Column(
                    modifier = modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    // The image gets the external-link accessibility string only when the
                    // account's flag in this condition is set; otherwise it is decorative with no
                    // description.
                    Image(
                        painter = painterResource(miniCardArtResId),
                        contentDescription = if (accountCard.isInvestorsEdgeAccount)
                            stringResource(R.string.accessibility_investors_edge_external_link) else null
                    )

                }

            }
        }

        // Each banner is preceded by its own spacer, so N banners give N gaps. An empty list emits
        // nothing between the info row and the bottom row.
        bannerStates.forEach { banner ->
            Spacer(modifier.padding(top = MaterialTheme.themeSpacingRef6))
            NotificationBannerComponent(
                modifier = modifier,
                status = banner,
                colors = NotificationBannerColorsDefaults.notificationColors()
            )
        }

        val miniCard = getMiniCard(accountCard.accountMiniCardArt)
        val cardOptions = accountCard.accountCardOptions

        // The bottom row and its leading spacer are emitted only if at least one of the mini card
        // or the options is present, so a card with neither ends right after the banners.
        if (miniCard != null || cardOptions != null) {
            Spacer(modifier.padding(top = MaterialTheme.themeSpacingRef4))
            Row(
                modifier = modifier
                    .focusable(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                miniCard?.let {
                    // The mini card is dropped on narrow screens. At exactly 320dp the check is
                    // false and it is hidden, while at 321dp it is shown.
                    if (getScreenWidth() > 320.dp) {
                        MiniCardComponent(
                            cardType = it,
                            cardNumber = if (accountCard.isCreditCard) {
                                accountCard.accountNumber
                            } else ""
                        )
                    }
                }
                cardOptions?.let {
                    // A weight-1 spacer takes all free width and pushes the options button to the
                    // end of the row, whether or not a mini card is shown.
                    Spacer(modifier.weight(1f))
                    // Both button callbacks ignore the value the button reports and forward the
                    // whole options object, so the caller's handlers always get the same object.
                    // The tooltip visibility follows the caller's showOptions flag.
                    TertiaryButtonComponent(
                        modifier = modifier,
                        options = it,
                        onPrimaryClick = { _ -> onPrimaryOptionClick(it) },
                        onTertiaryClick = { _ -> onSecondaryOptionClick(it) },
                        showTooltip = showOptions,
                    )
                }
            }
        }
    }
}
