/*
 * Draws a GIC account's issue date as a centred label-and-value column when the instance is
 * invoked from a composable: the label comes from the content strings and the value from the
 * section info.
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
 * Displays the issue date of a GIC account.
 */
internal class GicIssueDateColumn(
    val modifier: Modifier,
    private val content: CipsContent,
    private val sectionInfo: AccountDetailsSectionWithHeaderInfo,

) {

    @Composable
    operator fun invoke() {
        // Theme spacing is chained after the caller's modifier, so it pads inside whatever size or
        // padding the caller already set.
        val spacing = MaterialTheme.horizontalSpacing
        AccountDetailsColumn(
            modifier = modifier.padding(horizontal = spacing),
            horizontalAlignment = Alignment.CenterHorizontally,
            accountDetailsLabel = content.issueDate,
            accountDetailsValue = sectionInfo.issueDate,
        )
    }
}
