package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

/**
 * Displays the account type column in the account details section.
 *
 * Shows the account type label and value in a consistent format using AccountDetailsColumn.
 *
 * @param cipsContent CIPS content containing the account type label
 * @param accountType Account type string to display as the value
 */
@Composable
internal fun AccountTypeColumn(
    cipsContent: CipsContent,
    accountType: String
) {
    // Unlike the value columns this takes a plain string, and leftLogo places a logo beside the
    // account type; padding matches the other columns through the theme's sizeRef12 spacing.
    AccountDetailsColumn(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef12
        ),
        accountDetailsLabel = cipsContent.accountType,
        accountDetailsValue = accountType,
    )
}
