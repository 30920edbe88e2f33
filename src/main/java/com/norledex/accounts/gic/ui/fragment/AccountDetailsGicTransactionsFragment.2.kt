@file:JvmName("AccountDetailsGicTransactionsFragmentKt")

package com.norledex.accounts.gic.ui.fragment

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AccountDetailsGicTransactionsScreen(
    uiStateTransactions: AccountDetailsGicTransactionsViewModel.UiState,
    isDialogMode: Boolean,
    navController: NavController,
    viewModel: AccountDetailsGicTransactionsViewModel,
    accountId: String,
    uiStateAccountDetails: AccountDetailsGicViewModel.UiState,
    accountDetailsGicViewModel: AccountDetailsGicViewModel,
    isMLGICAccount: Boolean
) {
    // The default certificate is chosen only once per view model.
    if (!accountDetailsGicViewModel.defaultCertSet.value) {
        // Sorting descending and then reversing leaves the list in ascending maturity order, so
        // index 0 is the certificate that matures first.
        val sortedGicCertList =
            uiStateAccountDetails.gicCertificateList.sortedByDescending { it.maturityDate }
                .reversed()

        // The emptiness check guards the index into the sorted list; with no certificates nothing
        // is selected, but the flag below is still set, so no later recomposition tries again.
        if (
            uiStateAccountDetails.gicCertificateList.isNotEmpty() &&
            uiStateAccountDetails.selectedCertificate != sortedGicCertList[0]
        ) {
            accountDetailsGicViewModel.setSelectedCert(sortedGicCertList[0])
        }

        // This runs even when no certificate was chosen, so the default choice is never made a
        // second time for this view model.
        accountDetailsGicViewModel.updateDefaultCertSet()
    }

    Surface(
        modifier = Modifier.fillMaxSize(),
        content = {
            // The transactions tab: the date-range header, the empty-state error and the list
            // of transaction rows (TransactionsItemContent), paged as the view model fetches them.
            AccountDetailsGicTransactionsSection(
                isDialogMode,
                uiStateTransactions,
                viewModel,
                uiStateAccountDetails,
                accountId,
                isMLGICAccount,
                navController
            )()
        },
    )
}

/**
 * The preview passes empty identifiers and default UI states. The view models come from
 * viewModel(), so they need a no-argument way to be created.
 */
@Preview
@Composable
fun AccountDetailsGicTransactionsScreenPreview() {
    // Despite its name, this holds the transactions UI state, which is passed as the first
    // argument.
    val uiStateAccountDetails = AccountDetailsGicTransactionsViewModel.UiState.default
    AccountDetailsGicTransactionsScreen(
        uiStateAccountDetails,
        isDialogMode = false,
        navController = rememberNavController(),
        viewModel = viewModel(),
        "",
        AccountDetailsGicViewModel.UiState.default,
        accountDetailsGicViewModel = viewModel(),
        isMLGICAccount = false
    )
}
