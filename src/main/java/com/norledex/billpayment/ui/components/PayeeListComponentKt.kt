/*
 * Renders one payee as a Compose list row. A leading spacer is sized by whether the row is
 * selected, then an optional label, then either a placeholder or the payee's display name and
 * account. The row can also show the last payment amount and date, aligned to the end. Sizes and
 * text styles come from the LocalSpacingTokens and LocalAppStyles composition locals, so the
 * function must run inside a composition that provides them. The account and amount get
 * contentDescription semantics built from string resources, so screen readers hear those strings
 * instead of the raw text.
 */
package com.norledex.billpayment.ui.components

import accessibility.toCharactersReadIndividually

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow

import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.theme.LocalAppStyles
import com.norledex.theme.LocalSpacingTokens
import com.norledex.tools.basic.CurrencyUtils
import com.google.android.play.core.assetpacks.t0_2

import java.math.BigDecimal

/**
 * A null payee with no placeholder still takes the name-and-account branch and renders empty
 * texts. isTransactionDetailsVisible=false drops the whole payment column.
 */
@Composable
fun PayeeListDisplay(
    payee: Payee?,
    modifier: Modifier = Modifier,
    displayIndicator: Boolean = false,
    label: String = "",
    placeholder: String? = null,
    isTransactionDetailsVisible: Boolean = true
) {
    // This width is used twice: as the spacer width and again as the column's start padding. With
    // displayIndicator=true, the content therefore begins two selectedIndicatorWidth gaps in.
    val indicatorSpacing = if (displayIndicator) LocalSpacingTokens.current.selectedIndicatorWidth else LocalSpacingTokens.current.indicatorWidth
    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(vertical = LocalSpacingTokens.current.listItemPadding)
            .padding(end = LocalSpacingTokens.current.listItemPadding)
    ) {
        Spacer(modifier = Modifier
            .width(if (displayIndicator) LocalSpacingTokens.current.selectedIndicatorWidth else LocalSpacingTokens.current.indicatorWidth)
            .height(LocalSpacingTokens.current.indicatorHeight)
        )

        Column(
            modifier = Modifier
                .padding(start = indicatorSpacing)
        ) {
            if (label.isNotEmpty()) {
                Text(
                    text = label,
                    style = LocalAppStyles.current.bodyM
                )
            }
            Row {
                // The placeholder replaces the payee details only when both conditions hold; a
                // non-null payee always ignores the placeholder.
                if (payee == null && placeholder != null) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = LocalSpacingTokens.current.bodyFontSize
                    )
                } else {
                    // weight(1f) gives the name column all remaining width, which pushes the
                    // payment column to the row's end edge.
                    Column(modifier = Modifier.weight(1f)) {
                        // Nickname first, then name, otherwise nothing
                        Text(
                            text = if (payee?.nickname?.isNotEmpty() == true) payee.nickname else if (payee?.name?.isNotEmpty() == true) payee.name else "",
                            fontSize = LocalSpacingTokens.current.bodyFontSize,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                        // stringResource must be called during composition, so the spoken form is
                        // built here on every recomposition even when the account is null.
                        val payeeAccountSpelled = stringResource(
                            R.string.account_number_accessibility,
                            toCharactersReadIndividually(payee?.account)
                        )
                        Text(
                            text = payee?.account.orEmpty(),
                            modifier = Modifier.semantics { contentDescription = payeeAccountSpelled },
                            style = LocalAppStyles.current.bodyM,
                            fontSize = LocalSpacingTokens.current.bodyFontSize
                        )
                    }

                    // Both strings start empty, so with no positive last payment the two Text
                    // slots still render but show nothing.
                    if (isTransactionDetailsVisible) {
                        var lastPaymentAmount = ""
                        var lastPaymentDate = ""

                        // Only amounts above zero are shown. The Float is turned into a BigDecimal
                        // through its string form, so 12.5f becomes BigDecimal("12.5") before
                        // formatting as CAD.
                        if (payee?.lastPaymentAmount != null && payee.lastPaymentAmount > 0.0f) {
                            lastPaymentAmount = CurrencyUtils.formatCurrency(BigDecimal("${payee.lastPaymentAmount}"),
                                "CAD").toString()
                        }

                        // The date is shown only with a positive last amount; a date paired with a
                        // zero or missing amount stays hidden, which keeps date and amount
                        // consistent.
                        if (payee?.lastPaymentDate != null && payee.lastPaymentAmount != null && payee.lastPaymentAmount > 0.0f) {
                            val date = t0_2.G(payee.lastPaymentDate)
                            lastPaymentDate = t0_2.M(
                                t0_2.W(),
                                date
                            ).toString()
                        }

                        Column {
                            // Built even when lastPaymentAmount is empty, so the description is
                            // then the resource with an empty argument.
                            val amountSpelled = stringResource(id = R.string.payee_last_payment_accessibility, lastPaymentAmount)

                            Text(
                                text = lastPaymentAmount,
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .semantics {
                                        contentDescription = amountSpelled
                                    },
                                fontSize = LocalSpacingTokens.current.bodyFontSize
                            )

                            // Ellipsis with no maxLines set only truncates when the available
                            // space constrains the text.
                            Text(
                                text = lastPaymentDate,
                                style = LocalAppStyles.current.bodyM,
                                modifier = Modifier.align(Alignment.End),
                                fontSize = LocalSpacingTokens.current.bodyFontSize,
                                overflow = TextOverflow.Ellipsis
                            )
                        }
                    }
                }
            }
        }
    }
}
