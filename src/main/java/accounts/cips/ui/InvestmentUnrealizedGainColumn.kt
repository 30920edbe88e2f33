/*
 * Shows the CAD unrealized gain or loss of a section by wrapping the shared UnrealizedGainLoss
 * component, labelled from CipsContent, in a Column aligned to the top start.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics
import androidx.compose.runtime.Composable

import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLoss
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

/**
 * The opt-in is needed because invisibleToUser is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun InvestmentUnrealizedGainColumn(
    cipsContent: CipsContent,
    sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {
    // Descendants are merged into one semantics node, and that node is marked invisible to
    // accessibility services, so screen readers skip the whole column.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) { invisibleToUser() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        UnrealizedGainLoss(
            labelText = cipsContent.unrealizedGainOrLostCad,
            accountDetailsSectionWithHeaderInfo = sectionInfo
        )
    }
}
