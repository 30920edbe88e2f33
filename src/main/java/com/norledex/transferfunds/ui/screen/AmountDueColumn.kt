/*
 * Shows a credit account's amount due as a centered heading with a caption label beneath it. The
 * column stacks them from the top, and the caller's modifier sets its size and placement.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.ebanking.dtos.accounts.details.AccountDetailsCreditData
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.secureSysLightColorSurfaceTextSecondary
import com.norledex.transferfunds.R

@Composable
internal fun AmountDueColumn(
    modifier: Modifier,
    accountData: AccountDetailsCreditData
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Shows "-" when amountDue is null, so the heading is never blank. Otherwise it uses the
        // amount's own formatted text.
        Text(
            textAlign = TextAlign.Center,
            text = accountData.accountDetails.details.amountDue?.getFormattedAmount()
                ?: "-",
            color = cibcSecureRefColorCibcCharcoal,
            style = BankingTheme.typography.headingSmall
        )
        // The small top padding separates the label from the amount. The label comes from string
        // resources, so it follows the app's locale resources.
        Text(
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef4),
            text = stringResource(R.string.credit_account_ammount_due),
            color = secureSysLightColorSurfaceTextSecondary,
            style = BankingTheme.typography.caption
        )
    }
}
