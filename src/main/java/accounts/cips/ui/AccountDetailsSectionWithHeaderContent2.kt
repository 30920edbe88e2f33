/*
 * Renders a header followed by at most one body section, chosen from the info's flags, with every
 * part reading its labels from CipsContent.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag

import com.norledex.app.modules.accounts.cips.ui.components.CashSection
import com.norledex.app.modules.accounts.cips.ui.components.Header
import com.norledex.app.modules.accounts.cips.ui.components.InvestmentsSection
import com.norledex.app.modules.accounts.cips.ui.components.TotalSection
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent

@Composable
fun ColumnScope.AccountDetailsSectionWithHeaderContent(
    info: AccountDetailsSectionWithHeaderInfo,
    headerColor: Color,
    title: String,
    content: CipsContent
) {
    // The header is drawn in every case, even when no flag selects a section.
    Header(info, headerColor, title)
    // The checks run in order, so cash wins over investment and investment wins over total.
    // Comparing to true treats a null flag as false, and if no flag matches, only the header
    // shows.
    when {
        info.isCash == true -> {
            // Test tags let UI tests find whichever section was chosen.
            CashSection(Modifier.testTag("cashSection"),info, content)
        }
        info.isInvestment == true -> {
            InvestmentsSection(Modifier.testTag("investmentsSection"),info, content)
        }
        info.isTotal == true -> {
            TotalSection(Modifier.testTag("totalSection"),info, content)
        }
    }
}
