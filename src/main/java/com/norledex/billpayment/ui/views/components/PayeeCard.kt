/*
 * Renders one payee as a clickable row, followed by a divider. The row shows the payee name and
 * account on the left, and the last payment amount and date (or a no-previous-payment message) on
 * the right. When enabled, a delete or edit icon sits at the end. Spoken descriptions are built
 * for the account and for the amount, which is cleaned and then formatted in CAD with two
 * decimals. A preview composes the card with a sample payee.
 */
package com.norledex.billpayment.ui.views.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.MaterialThemeHelper
import com.norledex.android.mobi.banking.modules.analytics.mvg.models.AnalyticsUtils
import com.norledex.billpayment.R
import com.norledex.billpayment.data.model.Payee
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.system.AccessibilityUtils

@Composable
fun PayeeCard(
    payee: Payee? = null, amount: String = "", date: String = "", dateDescription: String = "",
    onEdit: () -> Unit = {},
    onDelete: () -> Unit = {},
    showDelete: Boolean = false, showActions: Boolean = false,
    onClick: () -> Unit = {},
) {
    val verticalSpacing = MaterialThemeHelper.spacingSmall(MaterialTheme)
    val horizontalSpacing = MaterialTheme.spacing.generic.sizeRef16
    // A null payee leaves the account line as empty text.
    var account = payee?.account ?: ""
    val accessibilityPaymentAcct = AccessibilityUtils.toCharactersReadIndividually(payee?.account)
    // The account text's semantics use this string instead of the raw digits.
    val personalAcctContentDescription = stringResource(R.string.account_number_accessibility, accessibilityPaymentAcct.toString())

    val accTextStyle = MaterialTheme.styles.labelText
    val textSize = AnalyticsUtils.getTextSizeValue(MaterialTheme)

    // Padding comes before clickable, so the click target and its ripple cover only the area
    // inside the padding.
    Row(
        modifier = Modifier
            .padding(horizontal = horizontalSpacing, vertical = verticalSpacing)
            .clickable(onClick = onClick)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // This is the only weighted child, so it takes all width left after the amount column and
        // icon are measured, whatever the weight's value.
        Column(modifier = Modifier.weight(.8f)) {
            // A long name is cut to one line with an ellipsis, so the row keeps its height.
            Text(
                text = payee?.formattedPayeeName.toString(),
                fontSize = textSize,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = account,
                modifier = Modifier.semantics {
                    contentDescription = personalAcctContentDescription
                },
                style = accTextStyle
            )
        }


        Column(modifier = Modifier.align(Alignment.CenterVertically)) {

            // The message shows only when both values are empty. If only one is empty, the else
            // branch still runs and that value renders as blank text.
            if (amount.isEmpty() && date.isEmpty()) {
                Text(
                    text = stringResource(R.string.billpayment_payeeslist_text_no_previous_payment),
                    style = accTextStyle,
                    overflow = TextOverflow.Ellipsis,
                    modifier = Modifier.align(Alignment.End)
                )
            } else {
                // The amount is cleaned before formatting, so the spoken value comes from
                // CurrencyUtils rather than the displayed text.
                val lastSelectedPaymentAmountCleaned = CurrencyUtils.cleanseAmountString(amount)
                val amountDescription = CurrencyUtils.formatCurrency(
                    lastSelectedPaymentAmountCleaned, "CAD", 2
                )

                val stringLastPaymentDescription = stringResource(R.string.payee_last_payment_accessibility, amountDescription.toString())

                // The screen shows the raw amount string, while accessibility reads the formatted
                // description.
                Text(
                    text = amount, modifier = Modifier
                        .align(Alignment.End)
                        .semantics {
                            contentDescription = stringLastPaymentDescription
                        },
                    fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                )
                // The date's spoken text comes from the caller's dateDescription, not from the
                // date string itself.
                Text(text = date, modifier = Modifier
                    .align(Alignment.End)
                    .semantics {
                        contentDescription = dateDescription
                    },
                    style = accTextStyle,
                    overflow = TextOverflow.Ellipsis,
                )
            }
        }

        // showDelete only matters when showActions is true. In that case the delete icon replaces
        // the edit icon, so the two never show together.
        if (showActions) {
            if (showDelete) {
                // contentDescription is null, so this icon has no spoken label of its own.
                Icon(
                    painter = painterResource(id = R.drawable.ic_delete), contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = verticalSpacing, end = verticalSpacing)
                        .clickable {
                            onDelete.invoke()
                        },
                    tint = Color.Red
                )
            } else {
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit), contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterVertically)
                        .padding(start = verticalSpacing, end = verticalSpacing)
                        .clickable {
                            onEdit.invoke()
                        }
                )
            }
        }


    }

    // The divider is emitted after the Row rather than inside it, so its placement is set by
    // whatever layout calls PayeeCard.
    Divider(
        color = Color.LightGray,
        modifier = Modifier.padding(horizontal = MaterialThemeHelper.spacingMedium(MaterialTheme))
    )


}

/**
 * Both action flags are false, so the preview shows no icons. Amount and date are non-empty, so it
 * takes the amount-and-date branch.
 */
@ExperimentalMaterialApi
@Composable
@Preview
fun PayeeCardPreview() {
    // The card never reads lastPaymentDate or lastPaymentAmount. It shows only the amount and date
    // passed to it.
    val payee = Payee(
        id = "11111",
        preferenceId = "0000",
        merchantId = "99999",
        account = "123123",
        nickname = "Yo",
        name = "John Doe",
        upcomingRecurringFrequencies = emptyList(),
        lastPaymentDate = "12/12/2022",
        lastPaymentAmount = 10.0f
    )

    PayeeCard(
        payee = payee,
        amount = "1",
        date = "12/12/2022",
        onEdit = {},
        onDelete = {},
        showDelete = false, showActions = false
    )
}
