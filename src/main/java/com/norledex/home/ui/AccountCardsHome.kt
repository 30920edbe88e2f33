package com.norledex.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import com.adobe.marketing.mobile.optimize.Offer
import com.norledex.aem.models.ghostaccount.GhostAccount
import com.norledex.composeui.components.AccountCardComponent
import com.norledex.composeui.components.GhostAccountComponent
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardSecondaryOption
import com.norledex.models.AccountCardStatus
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.models.AccountCompositeData
import com.norledex.theme.BankingTheme

/**
 * Draws one account card chosen by the variant of accountCardData. Regular cards receive all the
 * click callbacks and highlights. Ghost cards use only linkText and onClickAction. adobeOffer is
 * used only to report a ghost card's matching offer as displayed. isEnabled defaults to false, so
 * callers must pass true for an active card.
 */
@Composable
fun AccountCardsHome(
    modifier: Modifier = Modifier,
    accountCardData: AccountCompositeData,
    onClickAction: ( AccountCompositeData) -> Unit,
    setQuickActionButtonOnClick: (Pair<String, AccountCardPrimaryOption?>) -> Unit,
    setMoreOptionsMenuOnClick: (List<Pair<String, AccountCardTertiaryOptions?>>) -> Unit,
    setNotificationBannerOnClick: (Triple<String, String, AccountCardSecondaryOption?>) -> Unit,
    adobeOffer: List<Pair<Offer?, GhostAccount>> = emptyList(),
    isEnabled: Boolean = false,
    highlights: List<CVpageHighlightResponse>? = emptyList(),
    ) {
    Row(modifier = modifier, verticalAlignment = Alignment.Top) {
        when (accountCardData) {
            is AccountCompositeData.AccountCardData -> {
                AccountCardComponent(
                    accountCardSetupData = accountCardData,
                    onLinkClick = { onClickAction(accountCardData) },
                    setQuickActionButtonOnClick = { setQuickActionButtonOnClick(it) },
                    setMoreOptionsMenuOnClick = setMoreOptionsMenuOnClick,
                    setNotificationBannerOnClick = setNotificationBannerOnClick,
                    isEnabled = isEnabled,
                    highlights = highlights
                )
            }

            is AccountCompositeData.GhostAccountCardData -> {
                // Keyed on linkText only, so displayed() fires once when the ghost card enters
                // composition and again only if linkText changes. Ordinary recompositions do not
                // report it again. A change to adobeOffer alone does not restart the effect, so an
                // offer list that arrives after the card is shown is not reported until linkText
                // changes or the card leaves and re-enters composition.
                LaunchedEffect(accountCardData.linkText) {
                    // Pairs a card with its offer by exact text equality between the ghost
                    // account's body copy and linkText. The first match wins if several offers
                    // share the text. With no match, or an empty list, nothing is reported.
                    val offer = adobeOffer.firstOrNull { it.second.template.bodyCopyText.text.toString() == accountCardData.linkText }
                    // A matched pair may still hold a null Offer, in which case nothing is
                    // reported.
                    offer?.first?.displayed()
                }
                GhostAccountComponent(
                    linkText = accountCardData.linkText,
                    onLinkClick = { onClickAction(accountCardData) },
                )
            }

            else -> {}
        }
    }
}

/**
 * Preview data only. The strings and numbers are sample values for layout and carry no meaning
 * elsewhere.
 */
@Preview(showBackground = true)
@Composable
fun AccountCardsHomePreview() {
    BankingTheme(true) {
        val accountCardData = AccountCompositeData.AccountCardData(
            accountTitle = "Account Title",
            headerValue =  "295.47",
            statusCaption = "Interest Rate: 6.99%",
            boldCaption = "5000 points and upgrade your status",
            balanceName = "Balance",
            balanceValue = "$82.87",
            primaryColor = Color.Blue,
            status = AccountCardStatus.INFO,
            progressBarPercentage = 84,
            isAvailableBalance = true,
            isValueInCurrency = true,
        )
        AccountCardsHome(
            modifier = Modifier,
            accountCardData = accountCardData,
            onClickAction = { },
            setQuickActionButtonOnClick = {},
            setMoreOptionsMenuOnClick = {},
            setNotificationBannerOnClick = {},
            adobeOffer = emptyList(),
            isEnabled = true,
            highlights = emptyList()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AccountCardsHomeInvestorsEdgeAccountPreview() {
    BankingTheme(true) {
        val accountCardData = AccountCompositeData.InvestorsEdgeAccountCardData(
            accountTitle = "Self-Directed Investing Account",
            balanceName = "Total investment assets",
            balanceValue = "$168,323.16",
            isValueInCurrency = true,
            linkName = "Purchases and Refunds",
            transactions = listOf(
                AccountCompositeData.AccountRow("Roof Replacement", "-$1,005.88"),
                AccountCompositeData.AccountRow("Transfer Between Accounts", "+$1,201.94"),
                AccountCompositeData.AccountRow("Cobblestone Cott...ome Improvements", "-$210.00")
            ),
            notificationMessage =   "Additional Fee: 6.99%",
            primaryColor = Color.Blue,
            isEnabled = true
        )
        AccountCardsHome(
            modifier = Modifier,
            accountCardData = accountCardData,
            onClickAction = { },
            setQuickActionButtonOnClick = {},
            setMoreOptionsMenuOnClick = {},
            setNotificationBannerOnClick = {},
            adobeOffer = emptyList(),
            isEnabled = true,
            highlights = emptyList()
        )
    }
}

@Preview(showBackground = true)
@Composable
fun AccountCardsHomeInvestorsEdgeAccountNotActionablePreview() {
    BankingTheme(true) {
        val accountCardData = AccountCompositeData.InvestorsEdgeNotActionableAccountCardData(
            accountTitle = "Self-Directed Investing Account",
            balanceName = "Total investment assets",
            balanceValue = "$168,323.16",
            isValueInCurrency = true,
            linkName = "Purchases and Refunds",
            notificationMessage =   "Additional Fee: 6.99%",
            primaryColor = Color.Blue
        )
        AccountCardsHome(
            modifier = Modifier,
            accountCardData = accountCardData,
            onClickAction = { },
            setQuickActionButtonOnClick = {},
            setMoreOptionsMenuOnClick = {},
            setNotificationBannerOnClick = {},
            adobeOffer = emptyList(),
            isEnabled = true,
            highlights = emptyList()
        )
    }
}
@Preview(showBackground = true)
@Composable
fun GhostAccountCardsHomePreview() {
    BankingTheme(true) {
        // adobeOffer is empty here, so the display effect finds no match and reports nothing.
        val ghostAccountCardData = AccountCompositeData.GhostAccountCardData(linkText = "You can get up to $5000 cash bonus.")
        AccountCardsHome(
            modifier = Modifier,
            accountCardData = ghostAccountCardData,
            onClickAction = { },
            setQuickActionButtonOnClick = {},
            setMoreOptionsMenuOnClick = {},
            setNotificationBannerOnClick = {},
            adobeOffer = emptyList(),
            isEnabled = true,
            highlights = emptyList()
        )
    }
}
