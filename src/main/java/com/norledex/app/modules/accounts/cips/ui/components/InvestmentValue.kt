/*
 * Draws a centred label above an amount, and the whole column is announced as a single
 * accessibility heading. In stacked mode the amount's font size depends on `large`. Stacked mode
 * can also add an optional detail on its own line in parentheses, coloured according to its text.
 * The non-stacked mode shows only the amount in semibold and ignores `detail` and `large`.
 */
package com.norledex.app.modules.accounts.cips.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle

import com.norledex.app.modules.accounts.cips.extensions.getAccountDetailsTextColour
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

@Composable
fun InvestmentValue(
    modifier: Modifier = Modifier,
    label: String,
    totalValue: String,
    detail: String? = null,
    stacked: Boolean = false,
    large: Boolean,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) {
                // Because descendants are merged, screen readers read the label and value together
                // as one heading node rather than as separate texts.
                heading()
            },
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.generic.sizeRef4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = label,
            color = cibcSecureRefColorCibcCharcoal,
            style = BankingTheme.typography.bodySmall
        )

        if (stacked) {
            Text(
                buildAnnotatedString {
                    // This size span wraps only totalValue, so the detail line keeps the size from
                    // bodySemiBold.
                    withStyle(
                        style = SpanStyle(
                            fontSize = if (large) {
                                MaterialTheme.spacing.textSize.textSizeRef37
                            } else {
                                MaterialTheme.spacing.textSize.textSizeRef31
                            }
                        )
                    ) {
                        append(totalValue)
                    }

                    // A null detail adds nothing. An empty detail still adds a newline followed by
                    // "()".
                    detail?.let {
                        append('\n')
                        // The colour comes from the detail string itself through
                        // getAccountDetailsTextColour, so different detail texts can render in
                        // different colours.
                        withStyle(
                            style = SpanStyle(
                                color = it.getAccountDetailsTextColour(),
                            )
                        ) {
                            append("($it)")
                        }
                    }
                },
                style = BankingTheme.typography.bodySemiBold,
                textAlign = TextAlign.Center,
            )
        } else {
            // This path drops `detail` and `large`, so a value passed for either is never shown or
            // applied here.
            Text(
                text = totalValue,
                style = BankingTheme.typography.bodySemiBold,
            )
        }
    }
}
