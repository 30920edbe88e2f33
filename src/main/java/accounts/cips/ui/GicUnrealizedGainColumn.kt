/*
 * Draws a GIC account's unrealized gain or loss by wrapping the shared UnrealizedGainLoss
 * component in a padded column that accessibility services treat as one node. The caller's
 * modifier comes first, then the semantics merge, then the theme padding, all applied each time
 * the instance is invoked from a composable.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.norledex.app.modules.accounts.cips.ui.components.UnrealizedGainLoss
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.horizontalSpacing

/**
 *  Displays the unrealized gain/loss value in CAD for a GIC account.
 */
internal class GicUnrealizedGainColumn(
    val modifier: Modifier,
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {

    @Composable
    operator fun invoke() {
        // The Column aligns to Start while its only child is handed centred alignment; the empty
        // semantics block with mergeDescendants set lets a screen reader announce the label and
        // the amounts as one element.
        Column(
            modifier = modifier
                .semantics(mergeDescendants = true) {
                }
                .padding(horizontal = MaterialTheme.horizontalSpacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Passes the CAD label from content; sectionInfo supplies the amounts, and the centred
            // alignment matches the sibling columns.
            UnrealizedGainLoss(
                content.unrealizedGainOrLostCad,
                accountDetailsSectionWithHeaderInfo = sectionInfo,
                horizontalAlignment = Alignment.CenterHorizontally,
            )
        }
    }
}
