/*
 * Renders one group of alert accounts as a vertical block on the surface colour: a bold title,
 * then either a description plus subtitle or blank space, a gray divider, and one row per account.
 * The composable keeps no state of its own and redraws from its three parameters on each
 * recomposition. The header is drawn whatever the account list holds.
 */
package alerts.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norledex.alerts.R
import com.norledex.alerts.ui.components.alertAccountListRow
import com.norledex.composeui.utils.isLastElement
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.theme.textMedium

@Composable
fun AlertAccountsGroupListContent(
    title: String,
    subtitle: String,
    accounts: List<AlertAccountListItemData>,
) {
    Column(
        modifier = Modifier
            .background(color = BankingTheme.colors.surface)
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Text(
            text = title,
            modifier = Modifier
                .padding(top = MaterialTheme.spacing.generic.sizeRef3),
            style = BankingTheme.typography.bodySemiBold,
        )

        // An empty subtitle hides both the fixed description string and the subtitle text. The
        // else branch then keeps vertical room in their place.
        if (subtitle.isNotEmpty()) {

            Text(
                text = stringResource(R.string.alert_accounts_list_title_description),
                color = textMedium,
                style = BankingTheme.typography.bodySmall,
            )

            Text(
                text = subtitle,
                modifier = Modifier
                    .padding(bottom = MaterialTheme.spacing.generic.sizeRef3),
                color = textMedium,
                style = BankingTheme.typography.bodySmall,
            )
        } else {
            // Padding on an empty Spacer adds sizeRef8 on every side, so the Spacer takes twice
            // sizeRef8 in height and in width.
            Spacer(
                modifier = Modifier
                    .padding(MaterialTheme.spacing.generic.sizeRef8),
            )
        }

        // This divider is drawn even when accounts is empty, so the header always ends with a
        // line.
        Divider(
            color = Color.Gray,
            thickness = MaterialTheme.spacing.generic.sizeRefHalf,
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // An empty list emits no rows and no dividers here. A null accountNotificationOptions
            // becomes an empty subtitle through orEmpty(), so each row gets a non-null string.
            accounts.forEachIndexed { index, item ->

                alertAccountListRow(
                    title = item.productNameAndNumber,
                    subtitle = item.accountNotificationOptions.orEmpty(),
                )

                // A divider follows every row except the one isLastElement reports as last, so the
                // lines sit between rows rather than under the final one.
                if (!accounts.isLastElement(index)) {

                    Divider(
                        color = Color.Gray,
                        thickness = MaterialTheme.spacing.generic.sizeRefHalf,
                    )
                }
            }
        }
    }
}
