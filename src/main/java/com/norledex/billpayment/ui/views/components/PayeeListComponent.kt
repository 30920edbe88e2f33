/*
 * Renders one payee as a list row in Jetpack Compose: a display name and account number on the
 * left and, if enabled, the last payment amount and date right-aligned at the end. When there is
 * no payee and a placeholder is given, only the placeholder text is shown. The condensed flag sets
 * both the leading spacer width and the start padding of the content column. The account and
 * amount texts carry their own accessibility descriptions, built from string resources. A preview
 * function renders a sample payee with no last payment data.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.system.AccessibilityUtils

/**
 * This component represent a payee item for in a list
 *
 * @param placeholder When [payee] is null this placeholder is displayed
 * @param showLastPayment if true will display [payee.lastPaymentAmount] formatted and [payee.lastPaymentDate].
 */
@Composable
fun PayeeListDisplay(
    payee: Payee?,
    modifier: Modifier = Modifier,
    condensed: Boolean = false,
    label: String = "",
    placeholder: String? = null,
    showLastPayment: Boolean = true
) {
    val theme = MaterialTheme

    // Condensed rows use sizeRef5 as start padding for the content column, and other rows use
    // sizeRef0; this padding is in addition to the spacer below.
    val sizeRef = if (condensed) theme.spacing.generic.sizeRef5 else theme.spacing.generic.sizeRef0

    Row(
        modifier = modifier
            .wrapContentHeight()
            .padding(vertical = theme.spacing.generic.sizeRef16)
            .padding(end = theme.spacing.generic.sizeRef16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The spacer width follows the same condensed choice as sizeRef, and its fixed height of
        // sizeRef40 keeps the row at least that tall even when the texts are shorter.
        if (condensed) {
            Spacer(Modifier.width(theme.spacing.generic.sizeRef5).height(theme.spacing.generic.sizeRef40))
        } else
            Spacer(Modifier.width(theme.spacing.generic.sizeRef0).height(theme.spacing.generic.sizeRef40))

        Column(
            modifier = Modifier.padding(start = sizeRef),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The default empty label hides the label line entirely, so callers pass a label only
            // when one should appear.
            if (label.isNotEmpty()) {
                Text(text = label, style = theme.styles.labelText)
            }

            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Both conditions are needed: a null payee with no placeholder falls through to
                // the else branch and renders empty name, account, amount and date texts.
                if (payee == null && placeholder != null) {
                    Text(
                        text = placeholder,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = theme.spacing.textSize.textSizeRef16
                    )
                } else {
                    // Weight 1f gives this column all width left over after the last payment
                    // column, which pushes the amount and date to the end of the row.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // An empty nickname counts as missing, so the name is used, and if both
                        // are null or empty the text is blank; in the preview the nickname
                        // "230484" is shown instead of the name.
                        val name = payee?.nickname?.takeIf { it.isNotEmpty() }
                            ?: payee?.name?.takeIf { it.isNotEmpty() }.orEmpty()
                        Text(
                            text = name,
                            fontSize = AnalyticsUtils.getTextSizeValue(theme),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        // Screen readers get this resource string, filled with the account passed
                        // through toCharactersReadIndividually, in place of the visible account
                        // text.
                        val accountDescription = stringResource(
                            R.string.account_number_accessibility,
                            AccessibilityUtils.toCharactersReadIndividually(payee?.account)
                        )
                        Text(
                            text = payee?.account ?: "",
                            fontSize = AnalyticsUtils.getTextSizeValue(theme),
                            modifier = Modifier.semantics {
                                contentDescription = accountDescription
                            },
                            style = theme.styles.labelText
                        )
                    }

                    // With showLastPayment false the whole amount and date column is left out and
                    // the name column keeps the full width.
                    if (showLastPayment) {
                        val amountValue = payee?.lastPaymentAmount
                        // Only a positive amount is shown; null, zero and negative values give an
                        // empty string. The value goes through toString and toBigDecimal before
                        // being formatted as CAD.
                        val amount = if (amountValue != null && amountValue > 0) {
                            CurrencyUtils.formatCurrency(amountValue.toString().toBigDecimal(), "CAD").toString()
                        } else {
                            ""
                        }
                        // The date depends on the amount too: a payee with a last payment date but
                        // a zero or null amount shows no date, so date and amount appear together
                        // or not at all.
                        val date =
                            if (payee?.lastPaymentDate != null && amountValue != null && amountValue > 0) {
                                DateUtils.formatDate(
                                    DateUtils.convertDate(payee.lastPaymentDate),
                                    DateUtils.getShortFormat()
                                ).toString()
                            } else {
                                ""
                            }

                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The description is built even when amount is empty, so the empty
                            // amount text still carries the resource string for accessibility.
                            val lastPaymentDescription =
                                stringResource(R.string.payee_last_payment_accessibility, amount)
                            // Aligning End right-justifies the amount within this column, so it
                            // lines up with the date below it.
                            Text(
                                text = amount,
                                modifier = Modifier
                                    .align(Alignment.End)
                                    .semantics {
                                        contentDescription = lastPaymentDescription
                                    },
                                fontSize = AnalyticsUtils.getTextSizeValue(theme)
                            )
                            Text(
                                text = date,
                                modifier = Modifier
                                    .align(Alignment.End),
                                fontSize = AnalyticsUtils.getTextSizeValue(theme),
                                overflow = TextOverflow.Ellipsis,
                                style = theme.styles.labelText
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun PayeeListDisplayPreview() {
    // The last payment fields are null here, so the preview shows the nickname and account with an
    // empty amount and date column.
    PayeeListDisplay(
        Payee(
            id = "1cc0d8d3e46b3fcb060bc96f1644240db9e920ca777e6d4446ca447c0ab1dea1",
            preferenceId = "1cc0d8d3e46b3fcb060bc96f1644240db9e920ca777e6d4446ca447c0ab1dea1",
            merchantId = "000004080",
            nickname = "230484",
            account = "abc abc abc",
            name = "ABC COMMUNICATIONS ",
            upcomingRecurringFrequencies = listOf(),
            lastPaymentDate = null,
            lastPaymentAmount = null
        )
    )
}
