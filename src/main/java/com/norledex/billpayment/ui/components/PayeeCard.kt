/*
 * Renders one payee as a tappable row, with a divider drawn under it. The left column shows the
 * payee name and account number. The right column shows either the last payment amount and date or
 * a "no previous payment" message, and an edit or delete icon may follow. All data comes in
 * through parameters and the composable keeps no state of its own. Taps go back to the caller
 * through onClick, onEdit and onDelete, and deleteMode chooses which icon, and so which callback,
 * is shown.
 */
package com.norledex.billpayment.ui.components

import accessibility.toAccessibleAccountNumber
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.android.mobi.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.theme.LocalSpacing
import com.norledex.theme.LocalStyles
import com.norledex.theme.currentSpacing
import com.norledex.tools.basic.CurrencyUtils

@Composable
fun PayeeCard(
    payee: Payee?,
    lastPaymentAmount: String = "",
    lastPaymentDate: String = "",
    lastPaymentDateContentDescription: String = "",
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    deleteMode: Boolean,
    isSBCoSignatoryUserSegment: Boolean,
    onClick: () -> Unit = {}
) {
    val spacing = LocalSpacing.current
    val styles = LocalStyles.current

    // Padding comes before clickable in the chain, so the padded margin lies outside the click
    // target, and a tap anywhere else in the row calls onClick.
    Row(
        modifier = Modifier
            .padding(
                vertical = currentSpacing().contentPadding,
                horizontal = spacing.horizontalPadding
            )
            .clickable(enabled = true, onClick = onClick)
            .fillMaxWidth()
    ) {
        // A weight of 0.8f lets this column take the width left over after the right column and
        // the icon are measured.
        Column(modifier = Modifier.weight(0.8f)) {
            // A null payee or a null name shows empty text, and long names are cut to one line
            // with an ellipsis.
            Text(
                text = payee?.formattedPayeeName?.toString().orEmpty(),
                fontSize = spacing.primaryTextSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            val accountNumber = payee?.account.toAccessibleAccountNumber()
            // When accountNumber is null, toString() gives the text "null" here. The check below
            // keeps that text from being used as the description.
            val accountNumberDescription =
                stringResource(id = R.string.account_number_accessibility, accountNumber.toString())
            val account = payee?.account.orEmpty()
            Text(
                text = account,
                modifier = Modifier.semantics {
                    // When there is no accessible account number, the description is an empty
                    // string instead.
                    contentDescription = if (accountNumber != null) {
                        accountNumberDescription
                    } else ""
                },
                style = styles.secondaryTextStyle
            )
        }

        Column(modifier = Modifier.align(Alignment.CenterVertically)) {
            // The message appears only when both values are empty. If just one is empty, the else
            // branch still runs and shows the other value beside a blank line.
            if (lastPaymentAmount.isEmpty() && lastPaymentDate.isEmpty()) {
                Text(
                    text = stringResource(R.string.billpayment_payeeslist_text_no_previous_payment),
                    modifier = Modifier.align(Alignment.End),
                    overflow = TextOverflow.Ellipsis,
                    style = styles.secondaryTextStyle
                )
            } else {
                // The displayed amount string is parsed and then formatted again, so screen
                // readers get a spoken form rather than the raw text.
                val paymentAmountDescription =
                    CurrencyUtils.formatForAccessibility(CurrencyUtils.parseAmount(lastPaymentAmount))
                val lastPaymentDescription =
                    stringResource(
                        id = R.string.payee_last_payment_accessibility,
                        paymentAmountDescription.toString())
                Text(
                    text = lastPaymentAmount,
                    modifier = Modifier
                        .align(Alignment.End)
                        .semantics {
                            // This condition holds whenever paymentAmountDescription is non-null.
                            // Otherwise the amount gets an empty description, which keeps "null"
                            // out of the formatted string.
                            contentDescription =
                                if (paymentAmountDescription?.toString() != null) {
                                    lastPaymentDescription
                                } else {
                                    ""
                                }
                        },
                    fontSize = spacing.primaryTextSize
                )
                Text(
                    text = lastPaymentDate,
                    modifier = Modifier
                        .align(Alignment.End)
                        .semantics {
                            // The caller supplies the date's spoken form, and the default is
                            // empty.
                            contentDescription = lastPaymentDateContentDescription
                        },
                    overflow = TextOverflow.Ellipsis,
                    style = styles.secondaryTextStyle
                )
            }
        }
        // When the flag is false, neither icon is shown, so onEdit and onDelete cannot be
        // triggered from this row.
        if(isSBCoSignatoryUserSegment) {
        when (deleteMode) {
            // In delete mode only the red delete icon is shown, and its own clickable calls
            // onDelete instead of the row's onClick.
            true -> Icon(
                painter = painterResource(id = R.drawable.ic_delete),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = spacing.contentPadding,
                        end = spacing.contentPadding
                    )
                    .clickable {
                        onDelete.invoke()
                    },
                tint = Color.Red
                )
            // Outside delete mode, the edit icon takes the same place and calls onEdit.
            false -> Icon(
                painter = painterResource(id = R.drawable.ic_edit),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(
                        start = spacing.contentPadding,
                        end = spacing.contentPadding
                    )
                    .clickable {
                            onEdit.invoke()
                    },

                )
        }
        }
    }
    // The divider sits outside the Row, so it is not part of the click target and gets its own
    // horizontal padding.
    Divider(
        modifier = Modifier.padding(
            horizontal = spacing.dividerPadding,
        ),
        color = Color.LightGray
    )
}
