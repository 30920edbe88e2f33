/*
 * Shows a credit account's minimum payment due as a centred amount with a caption under it, in the
 * same layout as the balance owing view. A null minPaymentDueAmount shows a dash, so both lines
 * are always drawn.
 */
package com.norledex.transferfunds.ui.screen

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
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
fun MinPaymentDueAmountContent(
    modifier: Modifier,
    accountData: AccountDetailsCreditData
    ) {
    // The caller's modifier sets the column's size and placement, and Alignment.CenterHorizontally
    // centres each text within the column's width.
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null minPaymentDueAmount gives "-" through the elvis operator. Otherwise
        // getFormattedAmount supplies the shown text.
        Text(
            text = accountData.accountDetails.details.minPaymentDueAmount?.getFormattedAmount() ?: "-",
            style = BankingTheme.typography.headingSmall,
            color = cibcSecureRefColorCibcCharcoal,
            textAlign = TextAlign.Center
        )
        // The caption label comes from string resources and sits one theme spacing step (sizeRef4)
        // below the amount.
        Text(
            text = stringResource(R.string.credit_account_min_ammount),
            color = secureSysLightColorSurfaceTextSecondary,
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.caption,
            modifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef4)
        )
    }
}
