/*
 * Lays out one account row: the caller's leading content, a text column with the title and the
 * last digits of the account number, then the caller's trailing content, centred vertically with
 * 16 dp gaps. Padding is 12 by 16 dp when isPhone() returns true, otherwise 24 by 29 dp.
 */
package tilepreview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.norledex.composeui.R
import com.norledex.composeui.utils.isPhone
import com.norledex.theme.BankingTheme

@Composable
fun AccountTileContent(
    content: @Composable () -> Unit,
    title: String,
    accountNumber: String,
    trailingContent: @Composable () -> Unit
) = Row(
    modifier = Modifier.padding(horizontal = if (isPhone()) 12.dp else 24.dp, vertical = if (isPhone()) 16.dp else 29.dp),
    horizontalArrangement = Arrangement.spacedBy(16.dp),
    verticalAlignment = Alignment.CenterVertically
) {
    content()

    // clearAndSetSemantics replaces both texts' semantics with one description holding the full
    // account number, so a screen reader announces one item.
    Column(
        modifier = Modifier
            .weight(1f)
            .clearAndSetSemantics {
                contentDescription = "$title $accountNumber"
            },
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        Text(
            text = title,
            color = BankingTheme.colors.textPrimary,
            style = BankingTheme.typography.headingSmall
        )

        // takeLast(4) returns the whole string when it is shorter, so "123" shows as the prefix
        // plus "123".
        Text(
            text = stringResource(R.string.account_tile_last_digit_prefix) +
                // Last 4 digits of account number
                accountNumber.takeLast(4),
            color = BankingTheme.colors.textSecondary,
            style = BankingTheme.typography.body
        )
    }

    trailingContent()
}
