/*
 * Builds one labelled column of the account details section by passing a content label and a
 * section value to the shared AccountDetailsColumn, so it lays out like the other columns.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.spacing

/**
 * Shows the market value under the USD header, padded horizontally by the theme's sizeRef12 spacing.
 */
@Composable
private fun TotalSectionMarketValueColumn(
    cipsContent: CipsContent,
    sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {
    // The value is sectionInfo.marketValue as given, the same field the CAD column shows; nothing
    // here converts or formats it.
    AccountDetailsColumn(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef12
        ),
        accountDetailsLabel = cipsContent.marketValueUsd,
        accountDetailsValue = sectionInfo.marketValue
    )
}
