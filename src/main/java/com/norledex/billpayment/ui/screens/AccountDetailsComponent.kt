package com.norledex.billpayment.ui.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import com.norledex.theme.spacing
import com.norledex.theme.styles
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.system.AccessibilityUtils
import java.math.BigDecimal

/**
 * A Composable that displays the details of a single account, including its type, number,
 * and balance.
 *
 * This component is designed for reusability and accessibility, ensuring that screen readers
 * can accurately describe the account details.
 *
 * @param modifier The [Modifier] to be applied to the root layout of this composable.
 * @param label A string label for the account item, shown only when it is not empty.
 * @param accountNumber The unique identifier for the account.
 * @param accountType A human-readable string describing the type of account (e.g., "Savings").
 * @param balance The numerical balance of the account.
 * @param amount The formatted string value of the account's balance for display.
 * @param currencyCode The currency code used to format the balance.
 */
@Composable
fun AccountDisplayComponent(
    modifier: Modifier = Modifier,
    label: String,
    accountNumber: String,
    accountType: String,
    balance: BigDecimal?,
    amount: String,
    currencyCode: String?
) {
    val rowModifier = Modifier
        .fillMaxWidth()

    // The descendants are merged into one semantics node, so a screen reader announces the label,
    // type, balance and number as a single item.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = MaterialTheme.spacing.generic.sizeRef8,
                vertical = MaterialTheme.spacing.generic.sizeRef12
            )
            .semantics(mergeDescendants = true) {},
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty label is skipped entirely, leaving no blank line above the type row.
        if (label.isNotEmpty()) {
            Text(
                text = label,
                style = MaterialTheme.styles.labelText
            )
        }
        // SpaceBetween pushes the balance to the trailing edge. The type is limited to one line
        // with an ellipsis, so a long type cannot wrap the row.
        Row(
            modifier = rowModifier,
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            // Display the account type.
            Text(
                text = accountType,
                fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // Display the balance of the account.
            val balanceForAccessibility: CharSequence =
                if (amount == stringResource(R.string.cancel_bill_payment_amount_not_available)) {
                    // When the display text is the localized not-available string, it is spelled
                    // out character by character instead of being formatted as currency, because
                    // the balance may be absent in that case.
                    AccessibilityUtils.toCharactersReadIndividually(amount)
                } else {
                    // The balance is formatted with two decimal places for the spoken description.
                    // The visible text stays as the caller's amount string, so the two can differ.
                    CurrencyUtils.formatCurrency(balance, currencyCode, 2)
                }
            val balanceDescription =
                stringResource(R.string.account_balance_accessibility) + " " + balanceForAccessibility
            Text(
                text = amount,
                modifier = Modifier
                    .semantics {
                        // This overrides the spoken text with the localized balance label followed
                        // by the value, so a screen reader does not read the raw symbol-laden
                        // string.
                        contentDescription = balanceDescription
                    },
                fontSize = MaterialTheme.spacing.textSize.textSizeRef16,
                maxLines = 1
            )
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Display the account number.
            val accountNumberDescription = stringResource(
                R.string.account_number_accessibility,
                AccessibilityUtils.toNumbersReadIndividually(accountNumber)
            )
            // The account number is announced digit by digit through the localized template, so
            // "000123456" is read as nine separate digits rather than as one large number.
            Text(
                text = accountNumber,
                modifier = Modifier.semantics {
                    contentDescription = accountNumberDescription
                },
                fontSize = AnalyticsUtils.getTextSizeValue(MaterialTheme),
                style = MaterialTheme.styles.labelText
            )
        }
    }
}

/**
 * The balance and currency are null here, but the not-available branch isn't taken, so the
 * description relies on formatCurrency accepting nulls.
 */
@Preview
@Composable
fun AccountDisplayComponentPreview() {
    AccountDisplayComponent(
        label = "Account",
        accountNumber = "000123456",
        accountType = "saving",
        balance = null,
        amount = "$1.11",
        currencyCode = null
    )
}
