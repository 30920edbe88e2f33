/*
 * Renders one account as a Compose row: an optional coloured strip, an optional label, then either
 * a placeholder or the account's name and number on the left with its balance at the end. Compact
 * mode draws the strip and shifts the text column by matching start padding. The account number is
 * displayed as plain text, while its spoken description reads the digits individually. The balance
 * is announced from a currency-formatted amount when formatting yields a value, otherwise from the
 * visible text. Everything is derived from the parameters, and no state is held between
 * recompositions.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.ebanking.models.Account
import com.norledex.theme.getSpacing
import com.norledex.theme.getStyles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.system.AccessibilityUtils

@Composable
fun AccountDisplay(
    modifier: Modifier = Modifier,
    account: Account? = null,
    isCompact: Boolean = false,
    label: String = "",
    placeholder: String? = null
) {
    // In compact mode the text column is pushed right by the same width as the strip (sizeRef5).
    // With a null account the strip has zero width, but this padding still applies.
    val extraPadding = if (isCompact) MaterialTheme.getSpacing().generic.sizeRef5 else MaterialTheme.getSpacing().generic.sizeRef0
    // For a null account or number, the spoken description is built from an empty string.
    val accessibleAccountNumber = AccessibilityUtils.toNumbersReadIndividually(account?.number ?: "")
    // The visible number uses the same empty fallback, so a missing account shows an empty line
    // rather than the text "null".
    val accountNumber = account?.number ?: ""

    Row(
        modifier = modifier
            .padding(vertical = MaterialTheme.getSpacing().generic.sizeRef4)
            .padding(end = MaterialTheme.getSpacing().generic.sizeRef4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The coloured bar appears only in compact mode with an account; a missing group type
        // leaves the bar transparent.
        if (isCompact && account != null) {
            Spacer(
                modifier = Modifier
                    .width(MaterialTheme.getSpacing().generic.sizeRef5)
                    .background(account.product.groupType?.associatedColorRes?.let { colorResource(it) } ?: Color.Transparent)
                    .height(MaterialTheme.getSpacing().generic.sizeRef40)
            )
        } else {
            // This zero-width spacer keeps the sizeRef40 minimum row height, so rows with and
            // without a strip line up at the same height.
            Spacer(
                modifier = Modifier
                    .width(MaterialTheme.getSpacing().generic.sizeRef0)
                    .height(MaterialTheme.getSpacing().generic.sizeRef40)
            )
        }

        Column(
            modifier = Modifier.padding(start = extraPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // An empty label skips the Text entirely, so no blank line reserves vertical space.
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    style = MaterialTheme.getStyles().labelText
                )
            }

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null account with no placeholder falls through to the else branch. It then
                // shows an empty name, an empty number and "-" as the balance.
                if (account == null && placeholder != null) {
                    Text(
                        text = placeholder,
                        fontSize = MaterialTheme.getSpacing().textSize.textSizeRef16
                    )
                } else {
                    // weight(1f) gives the name column all remaining width, so the balance column
                    // keeps its natural width at the end. Long names are cut to one ellipsized
                    // line.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = account?.displayAccount ?: "",
                            fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Text(
                            text = accountNumber,
                            modifier = Modifier.semantics { contentDescription = accessibleAccountNumber },
                            style = MaterialTheme.getStyles().labelText
                        )
                    }

                    Column(
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This formatted amount is used only for the balance's spoken description
                        // and is never drawn. It is nullable, which the fallback below handles.
                        val currencyText: CharSequence? = CurrencyUtils.formatCurrency(
                            account?.balance?.amount,
                            account?.currencyCode,
                            2
                        )
                        // The visible balance comes from the account's own formatted value, with
                        // "-" when either the account or that value is null.
                        val formattedBalance = account?.formattedBalance?.toString() ?: "-"
                        Text(
                            text = formattedBalance,
                            modifier = Modifier
                                .align(Alignment.End)
                                .semantics {
                                    // When currency formatting returns null, screen readers hear
                                    // the same text that is shown, for example "-" for a missing
                                    // balance.
                                    contentDescription = currencyText?.toString() ?: formattedBalance
                                },
                            fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                        )
                    }
                }
            }
        }
    }
}
