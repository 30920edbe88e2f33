/*
 * Draws a non-GIC account's book value as a centred label-and-value column, with the label from
 * the content strings and the value from the section info.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.horizontalSpacing

/**
 * Displays the book value of a non-GIC account in CAD.
 */
internal class NonGicBookValueColumn(
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {
    @Composable
    operator fun invoke() {
        val spacing = MaterialTheme.horizontalSpacing
        // Unlike the GIC columns, this column takes no modifier from its caller and starts from a
        // bare Modifier, so the caller cannot add size, weight or other modifiers to it.
        AccountDetailsColumn(
            modifier = Modifier.padding(horizontal = spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            accountDetailsLabel = content.bookValueCad,
            accountDetailsValue = sectionInfo.bookValue,
        )
    }
}
