package com.norledex.alerts.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norledex.alerts.R
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textMedium

/**
 * This composable function creates a reusable component that displays a group of alert accounts
 * in a card. Each group includes a title, the selected contact method, and a list
 * of alert accounts.
 *
 * @param modifier [Modifier] for styling and layout of the card
 * @param title The title of the group (e.g., "Personal accounts")
 * @param selectedContactMethods The selected contact method
 * @param listOfAlertAccountData A list of [AlertAccountListItemData] items representing the alert accounts in the group
 */
@Composable
fun AlertAccountsGroupList(
    modifier: Modifier = Modifier,
    title: String,
    selectedContactMethods: String,
    listOfAlertAccountData: List<AlertAccountListItemData>
) {
    // Card and Column add no spacing of their own here, so any gap around the group must come from
    // the modifier passed by the caller.
    Card(
        modifier = modifier, content = {
            Column {
                Text(
                    style = BankingTheme.typography.body,
                    text = title
                )
                // Every row receives the same selectedContactMethods, so all accounts in a group
                // show one shared delivery method. An empty list leaves the card with only the
                // title.
                listOfAlertAccountData.forEach { accountData ->
                    AlertAccountListRow(
                        title = accountData.productNameAndNumber,
                        selectedContactMethods = selectedContactMethods
                    )
                }
            }
        }
    )
}

/**
 * This composable function displays a row for an alert account.
 * The row displays the account name and the selected contact method.
 * If the contact method is "PAPERLESS", it displays the e-statement text. If it is "PAPER",
 * it displays the mail statement text. Otherwise it shows the selected contact method directly.
 *
 * @param modifier [Modifier] for styling and layout of the row
 * @param title The name or label of the alert account
 * @param selectedContactMethods The method of communication for this account (e.g., "PAPERLESS", "PAPER")
 */
@Composable
fun AlertAccountListRow(
    modifier: Modifier = Modifier,
    title: String,
    selectedContactMethods: String
) {
    // The vertical padding is the MaterialTheme spacing sizeRef3, while horizontal padding is
    // fixed at zero so the rows line up with the group title.
    Column(
        modifier = modifier.padding(vertical = MaterialTheme.spacing.generic.sizeRef3, horizontal = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            style = BankingTheme.typography.body,
            text = title
        )
        // Only the exact, case-sensitive values "PAPERLESS" and "PAPER" map to localized strings;
        // any other value, including an empty string, is shown as passed in, unlocalized.
        val selectedContactMethodString =
            when (selectedContactMethods) {
                "PAPERLESS" -> stringResource(id = R.string.alert_management_notice_of_change_delivery_preference_estatement)
                "PAPER" -> stringResource(id = R.string.alert_management_notice_of_change_delivery_preference_mail_statement)
                else -> selectedContactMethods
            }
        // This line uses bodySmall and textMedium so the delivery method reads as secondary to the
        // account name above it.
        Text(
            style = BankingTheme.typography.bodySmall,
            text = selectedContactMethodString,
            color = textMedium
        )
    }
}
