/*
 * Lays out an account card as a column with sizeRef16 padding holding a header row, then banners,
 * then a footer row of mini card art and tertiary buttons. Callers pass every colour and text
 * style, so the same body serves cards styled in different ways. The modifier parameter is applied
 * only to the notification banners. Taps go back through onClick for the header, and through
 * onSecondaryAction and onTertiaryAction for the footer buttons.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.notification.NotificationBannerComponent
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonComponent
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.composeui.utils.formatCreditCardNumber
import com.norledex.composeui.utils.getAccountBalance
import com.norledex.composeui.utils.getMiniCard
import com.norledex.composeui.utils.getScreenWidth
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.models.BannerStatusState
import com.norledex.theme.spacing

/**
 * Body of the account card: the account's name, number and balance with the action icon beside
 * them, the notification banners below, then the mini card art and the tertiary buttons. Dormant
 * and unauthorized accounts show their status text in the unavailable style instead of a balance;
 * while loading, a progress indicator stands in the balance line.
 */
@Composable
internal fun AccountCardContent(
    modifier: Modifier,
    accountCardData: AccountCompositeData.AccountCardData,
    onClick: (() -> Unit)?,
    bannerStates: List<BannerStatusState>?,
    accountCardTitleTextColor: Color,
    accountCardTitleTextStyle: TextStyle,
    accountSubTitleOrTextStyle: TextStyle,
    accountSubTitleOrTextColor: Color,
    balanceTextColor: Color,
    balanceTextStyle: TextStyle,
    accountUnavailableTextColor: Color,
    accountUnavailableTextStyle: TextStyle,
    iconRes: Int,
    onSecondaryAction: ((Pair<String, AccountCardPrimaryOption>) -> Unit)?,
    onTertiaryAction: ((List<Pair<String, AccountCardTertiaryOptions>>) -> Unit)?,
    isLoading: Boolean,
    highlights: List<CVpageHighlightResponse>?,
) {
    val spacing = MaterialTheme.spacing.generic
    Column(
        modifier = Modifier.padding(spacing.sizeRef16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header row is clickable only when the card is actionable and onClick is given; if
        // either is missing, taps on the row do nothing. This matches the action icon below, which
        // also shows only for actionable cards.
        Row(
            modifier = if (accountCardData.isActionable && onClick != null) {
                Modifier.clickable(onClick = onClick)
            } else Modifier,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) lets the text column take all the width the action icon leaves, so a long
            // name wraps instead of pushing the icon off the card.
            Column(modifier = Modifier.weight(1f)) {
                // The other-bank sector name appears only when the composition-local brand
                // checker's isSimplii returns false and the name is non-null.
                if (!LocalSimpliiBrandChecker.current.isSimplii()) {
                    accountCardData.accountOtherBankSectorName?.let {
                        Text(text = it, color = accountSubTitleOrTextColor, style = accountSubTitleOrTextStyle)
                    }
                }
                // The name is rendered from HTML, and its semantics description is set to the
                // accountName string itself.
                HtmlText(
                    modifier = Modifier.semantics { contentDescription = accountCardData.accountName },
                    html = accountCardData.accountName,
                    color = accountCardTitleTextColor,
                    style = accountCardTitleTextStyle,
                    overflow = TextOverflow.Visible
                )
                // Credit card numbers go through formatCreditCardNumber for display, while the
                // spoken description always uses the unformatted accountNumber.
                Text(
                    text = if (accountCardData.isCreditCard) {
                        formatCreditCardNumber(accountCardData.accountNumber)
                    } else accountCardData.accountNumber,
                    modifier = Modifier.semantics { contentDescription = accountCardData.accountNumber },
                    color = accountSubTitleOrTextColor,
                    style = accountSubTitleOrTextStyle
                )
                // The branches are checked in order, so isLoading wins over the dormant and
                // unauthorized states. Both non-loading branches show the text from
                // getAccountBalance and differ only in colour and style.
                when {
                    isLoading -> CircularProgressIndicator(modifier = Modifier.size(spacing.sizeRef24))
                    accountCardData.isDormant || accountCardData.isNotAuthorizedUser -> Text(
                        text = getAccountBalance(accountCardData),
                        color = accountUnavailableTextColor,
                        style = accountUnavailableTextStyle
                    )
                    else -> Text(
                        text = getAccountBalance(accountCardData),
                        color = balanceTextColor,
                        style = balanceTextStyle
                    )
                }
                accountCardData.accountBalanceAdditionalCurrency?.let {
                    Text(text = it, color = accountSubTitleOrTextColor, style = accountSubTitleOrTextStyle)
                }
            }
            if (accountCardData.isActionable) {
                Image(
                    painter = painterResource(iconRes),
                    contentDescription = null,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }
        }

        // Each banner is preceded by a sizeRef8 spacer; a null or empty list adds nothing.
        bannerStates?.forEach { banner ->
            Spacer(Modifier.padding(top = spacing.sizeRef8))
            NotificationBannerComponent(modifier = modifier, status = banner)
        }

        val miniCard = getMiniCard(accountCardData.accountMiniCardArt)
        val cardOptions = accountCardData.accountCardOptions
        // The footer row is built when either part exists, so with a mini card but null
        // cardOptions the tertiary buttons are still composed, with null options.
        if (miniCard != null || cardOptions != null) {
            Spacer(Modifier.padding(top = spacing.sizeRef8))
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The mini card is left out on screens 320dp wide or narrower.
                if (miniCard != null && getScreenWidth() > 320.dp) {
                    // Only credit cards pass their number to the mini card; other accounts pass an
                    // empty string.
                    MiniCardComponent(
                        cardType = miniCard,
                        cardNumber = if (accountCardData.isCreditCard) accountCardData.accountNumber else ""
                    )
                }
                // The weighted spacer pushes the tertiary buttons to the row's end whether or not
                // the mini card shows; on a 320dp-wide screen, for example, only the buttons
                // appear, aligned to the end.
                Spacer(Modifier.weight(1f))
                // Tooltips are always requested, and the highlights list is passed through
                // unchanged for the buttons.
                TertiaryButtonComponent(
                    options = cardOptions,
                    onPrimaryClick = onSecondaryAction,
                    onTertiaryClick = onTertiaryAction,
                    showTooltip = true,
                    highlights = highlights
                )
            }
        }
    }
}
