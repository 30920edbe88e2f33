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
 * Shows the CAD market value from the section info under the CAD market value header from the
 * content, padded horizontally by the theme's sizeRef12 spacing.
 */
@Composable
private fun InvestmentMarketValueCadColumn(
    cipsContent: CipsContent,
    sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {
    AccountDetailsColumn(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.spacing.generic.sizeRef12
        ),
        accountDetailsLabel = cipsContent.marketValueCad,
        accountDetailsValue = sectionInfo.marketValue
    )
}
