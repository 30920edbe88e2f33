/*
 * Shows a rounded gray card with the tier's credit card amount and rebate text, or nothing when
 * the data enables neither the rebate card nor the rebate amount. Tapping an info icon inside the
 * content reports an InfoButtonType through onInfoClick and opens a popup whose text comes from
 * the presenter. The popup text is held in saveable state, and an empty value means no popup is
 * shown.
 */
package com.norledex.accountstiers.ui.landing.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.norledex.accountstiers.ui.R
import com.norledex.accounttiersdomain.api.analytics.InfoButtonType
import com.norledex.composeui.components.dialogs.InfoPopupDialog
import com.norledex.services.api.mirator.models.MiraTorContentPresenter
import com.norledex.services.api.mirator.models.TierRebatesCardData
import com.norledex.theme.backgroundGray
import com.norledex.theme.cardElevation
import com.norledex.theme.roundedCornerShape12
import com.norledex.tools.basic.CurrencyUtils
import mirator.landing.composables.TierRebatesCardContent

@Composable
fun TierRebatesCard(
    modifier: Modifier = Modifier,
    data: TierRebatesCardData,
    tiersContent: MiraTorContentPresenter,
    onInfoClick: (InfoButtonType) -> Unit = {}
) {
    // Destructuring is positional, so these five names bind to the first five component functions
    // of TierRebatesCardData in declaration order, whatever those properties are called.
    val (creditCardAmount, rebatesText, totalBalance, chequingBalance, creditCardLink) = data
    // With both flags false, the card and any popup are skipped entirely.
    if (!data.showRebatesCard() && !data.showRebateAmount()) return

    // Formatted again whenever the credit card amount changes; a missing credit card amount formats as zero.
    val formattedCc = remember(creditCardAmount) {
        CurrencyUtils.formatCurrency(creditCardAmount?.toDouble() ?: 0.0)
    }.toString()

    // rememberSaveable keeps an open popup across configuration changes.
    var showInfoPopupMessageResource by rememberSaveable { mutableStateOf("") }
    if (showInfoPopupMessageResource.isNotEmpty()) {
        // Confirming and dismissing both reset the text to empty, which removes the dialog on the
        // next recomposition.
        InfoPopupDialog(
            infoText = showInfoPopupMessageResource,
            primaryButtonText = stringResource(R.string.ok).uppercase(),
            onPrimaryButtonClick = {
                showInfoPopupMessageResource = ""
            },
            onDismiss = {
                showInfoPopupMessageResource = ""
            }
        )
    }

    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.roundedCornerShape12(),
        backgroundColor = backgroundGray,
        elevation = MaterialTheme.cardElevation
    ) {
        // The info icons report whether the rebate row's info (true) or the card's was asked for.
        val rebateInfoState = remember { mutableStateOf(data.showRebateAmount()) }
        // The info state is seeded from showRebateAmount only on first composition and is not
        // reset when data changes. On a tap, the button type is reported first, then the matching
        // alert message opens the popup.
        TierRebatesCardContent(
            cardData = data,
            presenter = tiersContent,
            rebateAmount = rebatesText,
            amountText = formattedCc,
            infoState = rebateInfoState,
            onInfoClick = { isRebate ->
                onInfoClick(if (isRebate) InfoButtonType.REBATES else InfoButtonType.REBATES_CREDIT_CARD)
                showInfoPopupMessageResource = if (isRebate) tiersContent.alertMessageRebate else tiersContent.alertMessageAssociatedCard
            },
            expcomposableName = chequingBalance,
            lastFour = totalBalance,
            miniCardResId = creditCardLink,
        )
    }
}
