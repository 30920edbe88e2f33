/*
 * Renders a design-time preview of AlertAccountsGroupList with a fixed header, title and two
 * sample account rows, so the group list layout can be checked without live account data.
 */
package alerts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.alerts.ui.components.AlertAccountsGroupList
import com.norledex.network.model.AlertAccountListItemData
import com.norledex.theme.spacing

/**
 * The suppression covers lint checks on the PascalCase composable name and on a private function
 * that no code calls.
 */
@Preview
@Composable
@Suppress("FunctionName", "UnusedPrivateMember")
private fun ChequingAccountItemListPreview() {
    // Scoping to MaterialTheme lets spacing resolve as MaterialTheme.spacing, the theme extension
    // that supplies the padding sizes below.
    with(MaterialTheme) {
        AlertAccountsGroupList(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing.generic.sizeRef12, vertical = spacing.generic.sizeRef3),
            header = "Bank Accounts",
            title = "Email & My Messages",
            accountsInfo = listOf(
                AlertAccountListItemData(
                    title = "Chequing 1234",
                    subTitle = "Paperless"
                ),
                AlertAccountListItemData(
                    title = "Saving 5678",
                    subTitle = "eStatement"
                )
            )
        )
    }
}
