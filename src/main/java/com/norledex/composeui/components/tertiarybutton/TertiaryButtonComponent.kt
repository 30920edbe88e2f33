/*
 * Renders an account card's action row: an outlined primary button labelled from the primary
 * option pair, then an outlined more-options button that hosts the highlight tooltip. Both buttons
 * use one brand-dependent corner shape and one color set, each computed once per composition. A
 * click only hands the chosen pair, or the whole tertiary list, to the caller's callback. The two
 * top-level functions map a primary option to string resource ids, one for the visible text and
 * one for analytics.
 */
package com.norledex.composeui.components.tertiarybutton

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.R
import com.norledex.composeui.data.LocalSimpliiBrandChecker
import com.norledex.ebanking.models.highlight.CVpageHighlightResponse
import com.norledex.models.AccountCardOptions
import com.norledex.models.AccountCardPrimaryOption
import com.norledex.models.AccountCardTertiaryOptions
import com.norledex.theme.BankingTheme
import com.norledex.theme.endSpacing
import com.norledex.theme.horizontalSpacing
import com.norledex.theme.spacing
import tertiarybutton.AccountTertiaryButtonLabel
import tertiarybutton.MoreOptionsTooltipContent

/**
 * Row of outlined buttons: an optional primary action button and a
 * more-options button for the tertiary actions.
 *
 * @param modifier The modifier for the Button layout itself
 * @param options The button options
 * @param onPrimaryClick called when the primary button is pressed
 * @param onTertiaryClick called when the tertiary button is pressed
 * @param showTooltip shows or hides the tooltip on the more-options button
 * @param highlights list of highlight objects
 */

@Composable
fun TertiaryButtonComponent(
    modifier: Modifier = Modifier,
    options: AccountCardOptions? = null,
    onPrimaryClick: ((Pair<String, AccountCardPrimaryOption>) -> Unit)? = null,
    onTertiaryClick: ((List<Pair<String, AccountCardTertiaryOptions>>) -> Unit)? = null,
    showTooltip: Boolean = false,
    highlights: List<CVpageHighlightResponse>? = emptyList()
) {
    // The corner radius follows the brand check read from the composition local: sizeRef100 when
    // it reports true and sizeRef4 otherwise, so the two buttons always match.
    val shape = when (LocalSimpliiBrandChecker.current.isSimplii()) {
        false -> RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef4)
        true -> RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef100)
    }

    // Only the background is overridden here, so ButtonDefaults derives the content color from it;
    // both buttons reuse this instance.
    val buttonColors = ButtonDefaults.buttonColors(
        backgroundColor = BankingTheme.colors.surfaceVariant,
    )

    // A button appears only when its data exists. There is no primary button when options or its
    // primaryOption is null, and no more-options button when the tertiary list is null or empty,
    // so the row can be empty. The caller's modifier goes on each button and again on each
    // button's content, not on the Row.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top

    ) {
        (options?.primaryOption as Pair<String, AccountCardPrimaryOption>?)?.let { primaryOption ->
            OutlinedButton(
                onClick = {
                    onPrimaryClick?.invoke(primaryOption)
                },
                modifier = modifier
                    .padding(end = MaterialTheme.endSpacing)
                    .defaultMinSize(
                        minWidth = MaterialTheme.horizontalSpacing,
                        minHeight = MaterialTheme.spacing.generic.sizeRef44
                    ),
                border = BorderStroke(MaterialTheme.spacing.generic.sizeRef1, BankingTheme.colors.outline),
                shape = shape,
                colors = buttonColors,
                contentPadding = PaddingValues(
                    horizontal = MaterialTheme.horizontalSpacing
                )
            ) {
                // The label's result is invoked with this, the RowScope receiver of
                // OutlinedButton's content, so its items lay out inside the button's row.
                AccountTertiaryButtonLabel(
                    optionPair = primaryOption,
                    modifier = modifier,
                    textColor = BankingTheme.colors.onSurface,
                    textStyle = BankingTheme.typography.body,
                ).invoke(this)
            }
        }

        (options?.tertiaryOptions as List<Pair<String, AccountCardTertiaryOptions>>?)?.let { tertiaryOptions ->
            if (tertiaryOptions.isNotEmpty()) {
                // This button gets sizeRef10 padding on every side and no end padding, as it comes
                // last in the row.
                OutlinedButton(
                    onClick = {
                        onTertiaryClick?.invoke(tertiaryOptions)
                    },
                    modifier = modifier.defaultMinSize(
                        minWidth = MaterialTheme.horizontalSpacing,
                        minHeight = MaterialTheme.spacing.generic.sizeRef44
                    ),
                    contentPadding = PaddingValues(MaterialTheme.spacing.generic.sizeRef10),
                    border = BorderStroke(MaterialTheme.spacing.generic.sizeRef1, BankingTheme.colors.outline),
                    shape = shape,
                    colors = buttonColors
                ) {
                    // A null highlights list reaches the tooltip as an empty one.
                    MoreOptionsTooltipContent(
                        showTooltip = showTooltip,
                        highlights = highlights.orEmpty(),
                        modifier = modifier,
                    ).invoke(this)
                }
            }
        }
    }
}

/**
 * The when has no else branch, so adding a value to AccountCardPrimaryOption fails to compile
 * until it is mapped here.
 */
fun getAccountTertiaryButtonText(accountCardTertiaryButton: AccountCardPrimaryOption): Int {
    return when (accountCardTertiaryButton) {
        AccountCardPrimaryOption.AddMoney -> R.string.account_card_tertiary_button_text_add_money
        AccountCardPrimaryOption.SendMoney -> R.string.account_card_tertiary_button_text_send_money
        AccountCardPrimaryOption.PayBill -> R.string.account_card_tertiary_button_text_pay_card
        // PayBill, PayCard, PayCardNoTransferTo and LinkAccount all resolve to the one pay-card
        // text resource.
        AccountCardPrimaryOption.PayCard, AccountCardPrimaryOption.PayCardNoTransferTo -> R.string.account_card_tertiary_button_text_pay_card
        AccountCardPrimaryOption.LinkAccount -> R.string.account_card_tertiary_button_text_pay_card
    }
}

/**
 * Analytics counterpart of the label mapping, with the same exhaustive when. Here LinkAccount has
 * its own string, while PayBill, PayCard and PayCardNoTransferTo share the pay-card one.
 */
fun getAccountTertiaryButtonTextAnalytics(accountCardTertiaryButton: AccountCardPrimaryOption): Int {
    return when (accountCardTertiaryButton) {
        AccountCardPrimaryOption.AddMoney -> R.string.account_card_tertiary_button_text_add_money_analytics
        AccountCardPrimaryOption.SendMoney -> R.string.account_card_tertiary_button_text_send_money_analytics
        AccountCardPrimaryOption.PayBill -> R.string.account_card_tertiary_button_text_pay_card_analytics
        AccountCardPrimaryOption.PayCard, AccountCardPrimaryOption.PayCardNoTransferTo -> R.string.account_card_tertiary_button_text_pay_card_analytics
        AccountCardPrimaryOption.LinkAccount -> R.string.account_card_tertiary_button_text_link_account_analytics
    }
}
