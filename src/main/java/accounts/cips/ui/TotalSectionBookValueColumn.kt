/*
 * Shows the USD book value of a section as a labelled value. When the section has an exchange
 * rate, the rate text appears below it after a small gap. Everything sits in one Column that is
 * hidden from accessibility services.
 */
package accounts.cips.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.semantics

import com.norledex.composeui.components.AccountDetailsColumn
import com.norledex.models.cips.AccountDetailsSectionWithHeaderInfo
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.spacing

/**
 * The opt-in covers the experimental invisibleToUser semantics.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun TotalSectionBookValueColumn(
    cipsContent: CipsContent,
    sectionInfo: AccountDetailsSectionWithHeaderInfo,
) {
    // Merging descendants and hiding the merged node keeps both the book value and the rate out of
    // screen reader traversal.
    Column(
        modifier = Modifier.semantics(mergeDescendants = true) { invisibleToUser() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the market value columns, no padding modifier is passed here.
        AccountDetailsColumn(
            accountDetailsLabel = cipsContent.bookValueUsd,
            accountDetailsValue = sectionInfo.bookValue,
        )

        // A null exchange rate skips both the spacer and the text, so no gap is left under the
        // value.
        sectionInfo.exchangeRate?.let {
            Spacer(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef4))
            Text(
                text = it,
                style = BankingTheme.typography.body,
                color = cibcSecureRefColorCibcCharcoal
            )
        }
    }
}
