/*
 * Renders the converted-amount cell of a cash section by pairing the content's convertedAmount
 * label with the header info's currentAmount value in one AccountDetailsColumn.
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

class CashSectionConvertedContent(
    private val content: CipsContent,
    private val headerInfo: AccountDetailsSectionWithHeaderInfo
) {

    @Composable
    operator fun invoke() {
        // Unlike the amount and portfolio cells, this one pads its start edge by sizeRef12, so the
        // spacing sits before the column instead of after it.
        AccountDetailsColumn(
            modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef12),
            accountDetailsLabel = content.convertedAmount,
            accountDetailsValue = headerInfo.currentAmount
        )
    }
}
