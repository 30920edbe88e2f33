package com.norledex.home.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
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
                    accountCardData = accountCardData,
                    onClick = { onClickAction(accountCardData) },
                    onSecondaryAction = { setQuickActionButtonOnClick(it) },
                    onTertiaryAction = setMoreOptionsMenuOnClick,
                    onSecondaryOptionClick = setNotificationBannerOnClick,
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
                    text = accountCardData.linkText,
                    setOnGhostClick = { onClickAction(accountCardData) },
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
        // The sample card of the compiled preview (the older card data types are not in the tree).
        SavingsCardPreview.instance.invoke(currentComposer, 0)
    }
}

@Preview(showBackground = true)
@Composable
fun AccountCardsHomeInvestorsEdgeAccountPreview() {
    BankingTheme(true) {
        // The sample card of the compiled preview (the older card data types are not in the tree).
        InvestorsEdgeCardPreview.instance.invoke(currentComposer, 0)
    }
}

@Preview(showBackground = true)
@Composable
fun AccountCardsHomeInvestorsEdgeAccountNotActionablePreview() {
    BankingTheme(true) {
        // The sample card of the compiled preview (the older card data types are not in the tree).
        InvestorsEdgeCardPreviewAlt.instance.invoke(currentComposer, 0)
    }
}
@Preview(showBackground = true)
@Composable
fun GhostAccountCardsHomePreview() {
    BankingTheme(true) {
        // adobeOffer is empty here, so the display effect finds no match and reports nothing.
        // The sample card of the compiled preview (the older card data types are not in the tree).
        GhostAccountCardPreview.instance.invoke(currentComposer, 0)
    }
}
