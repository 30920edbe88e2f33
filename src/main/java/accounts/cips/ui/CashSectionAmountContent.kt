/*
 * Renders the amount cell of a cash section by pairing the content's amount label with the header
 * info's units value in one AccountDetailsColumn.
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

class CashSectionAmountContent(
    private val content: CipsContent,
    private val headerInfo: AccountDetailsSectionWithHeaderInfo
) {

    @Composable
    operator fun invoke() {
        // Only the end edge gets sizeRef12 padding, so space is added after this column and its
        // start stays flush.
        AccountDetailsColumn(
            modifier = Modifier.padding(
                end = MaterialTheme.spacing.generic.sizeRef12
            ),
            accountDetailsLabel = content.amount,
            accountDetailsValue = headerInfo.units
        )
    }
}
