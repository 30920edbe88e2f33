/*
 * Shows the USD market value of an account details section as one labelled value, pairing a label
 * from CipsContent with the section's market value in the shared AccountDetailsColumn layout.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.fragment.app.D

import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

@Composable
private fun TotalSectionMarketValueColumn(
    cipsContent: CipsContent,
    sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {
    // Only horizontal padding is set, so this column adds no vertical space of its own around the
    // label and value.
    AccountDetailsColumn(
        modifier = Modifier.padding(
            horizontal = MaterialTheme.D()
        ),
        accountDetailsLabel = cipsContent.marketValueUsd,
        accountDetailsValue = sectionInfo.marketValue
    )
}
