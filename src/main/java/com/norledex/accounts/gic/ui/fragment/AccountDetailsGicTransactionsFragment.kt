/*
 * Shows the transaction history of one GIC account: a fragment reads the account id and flags from
 * the activity intent and hosts a Compose screen that renders both view models' states. On first
 * creation the fragment fetches the last four weeks of transactions, pre-selecting the
 * earliest-maturing certificate unless the account kind calls for all holdings. After that, a
 * collector re-fetches whenever the account details state reports a search click, then clears that
 * flag. Both view models are activity-scoped, so flags such as defaultCalled, defaultCertSet and
 * transactionAnalyticsSent keep the fetch, selection and analytics to one run per activity.
 */
@file:JvmName("AccountDetailsGicTransactionsFragmentKt")
package com.norledex.accounts.gic.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.currentComposer
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.app.R
import com.norledex.app.databinding.FragmentAccountDetailsGicTransactionsBinding
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.basic.DisplayUtils
import com.norledex.tools.ui.viewBinding
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
import com.norledex.composeui.components.RowItem
import com.norledex.composeui.components.SubHeaderWithList
import com.norledex.tools.basic.CurrencyUtils

class AccountDetailsGicTransactionsFragment : Fragment(R.layout.fragment_account_details_gic_transactions) {

    private val binding by viewBinding(FragmentAccountDetailsGicTransactionsBinding::bind)
    private val analyticsTracking: GicAnalyticsTracking = GicAnalyticsTracking()

    /**
     * Activity-scoped, so other fragments of the same activity share this instance, and its state
     * outlives a recreated fragment.
     */
    val gicViewModel: AccountDetailsGicViewModel by activityViewModels()
    val transactionsViewModel: AccountDetailsGicTransactionsViewModel by activityViewModels()

    /**
     * Used as the fetch limit for both the default load and each search, always starting at offset
     * zero.
     */
    private val pageSize = if (DisplayUtils.isTablet()) 150 else 50

    private val defaultTransactionsOffset = 0

    /**
     * Lazy because requireActivity only works once the fragment is attached; a missing extra reads
     * as false.
     */
    val isDialogMode: Boolean by lazy {
        requireActivity().intent.getBooleanExtra("KEY_IS_DIALOG_MODE", false)
    }

    override fun onResume() {
        super.onResume()

        // The flag lives in the activity-scoped view model, so the screen event is sent on the
        // first resume only, not on every return to the screen.
        if (!transactionsViewModel.transactionAnalyticsSent.value) {
            analyticsTracking.gicScreenState(
                analyticsTracking.trackScreenHierarchy(gicViewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif,null), "transactions")
            transactionsViewModel.updateTransactionAnalyticsCalled()
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each missing extra reads as false; a true value for either flag makes the default load
        // request all holdings instead of one certificate.
        val mlgcInfoWebKeyFlag = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_MLGIC_FLAG", false)
        val tfsaGicFlag = requireActivity().intent.getBooleanExtra("KEY_ACCOUNT_GIC_TFSA_FLAG", false)

       val navController = findNavController()
        val accId = requireActivity().intent.getStringExtra("KEY_ACCOUNT_ID")

        // Without an account id there is nothing to fetch, so the activity closes before any
        // collector or content is set up.
        if(accId == null) {
            requireActivity().finish()
            return
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts from the
            // current state when it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops work still running for an older state when a newer one
                // arrives.
                gicViewModel.uiState.collectLatest { state ->
                    if(state.searchClicked) {
                        // The fallbacks put four weeks ago in the from slot and today in the to
                        // slot, matching the default fetch below, which passes four weeks
                        // ago first.
                        transactionsViewModel.fetchTransactionsHistory(
                            accId,
                            state.searchOptionsParams?.fromDate ?: DateUtils.getFormattedFourWeeksPriorToTodayDate(),
                            state.searchOptionsParams?.toDate ?: DateUtils.getFormattedTodayDate(),
                            holdingCode = if (state.gicCertificateList.isEmpty()) "" else state.selectedCertificate?.certificateNumber ?: "",
                            limit = pageSize,
                            offset = defaultTransactionsOffset)
                        // Clearing the flag makes the state emit again with searchClicked false,
                        // so the same search is not fetched twice.
                        gicViewModel.resetSearchClickedBoolean()
                    }
                }
            }
        }

        // The theme lambda collects both view models' states and hands them, with the account id
        // and the ML GIC flag, to the transactions screen.
        binding.accountDetailsComposableScreen.setContent {
            AccountDetailsGicTransactionsThemeLambda(this@AccountDetailsGicTransactionsFragment, navController, accId, mlgcInfoWebKeyFlag)(currentComposer, 0)
        }

        // if the screen just loaded
        if(savedInstanceState == null) {
            // Descending then reversed yields ascending maturity: dates Mar, Jan, Feb become Mar,
            // Feb, Jan, then Jan, Feb, Mar, so index 0 is the earliest maturing certificate.
            val listOfCerts = gicViewModel.uiState.value.gicCertificateList.sortedByDescending {
                it.maturityDate
            }.reversed()
            // set up anything that needs it here, so it does not run again on rotation.
            val certNumber = if (gicViewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif ||
                gicViewModel.uiState.value.accountGicSubtype == GicSubtype.GicRegistered ||
                tfsaGicFlag || mlgcInfoWebKeyFlag || listOfCerts.isEmpty()
            )
                ""
            else
                listOfCerts[0].certificateNumber ?: ""

            // Guarded by the shared view model, so a fragment recreated without saved state does
            // not reload the default range.
            if(!transactionsViewModel.defaultCalled.value) {
                transactionsViewModel.fetchTransactionsHistory(
                    accId,
                    DateUtils.getFormattedFourWeeksPriorToTodayDate(),
                    DateUtils.getFormattedTodayDate(),
                    certNumber,
                    pageSize,
                    0
                )
                transactionsViewModel.updateDefaultCalled()
                // Index 0 is read only when the list has an entry, so an account without
                // certificates sets no current certificate.
                if (listOfCerts.isNotEmpty()) {
                    gicViewModel.setCurrentTransactionCert(listOfCerts[0])
                }
            }
        }
    }
}

/**
 * Picks the default selected certificate once, then draws the transactions section inside a
 * full-size Surface.
 */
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
        val sortedGicCertList =
            uiStateAccountDetails.gicCertificateList.sortedByDescending { it.maturityDate }
                .reversed()

        // The isNotEmpty check short-circuits first, so sortedGicCertList[0] is never read on an
        // empty list; setSelectedCert is skipped when the earliest certificate is already
        // selected.
        if (
            uiStateAccountDetails.gicCertificateList.isNotEmpty() &&
            uiStateAccountDetails.selectedCertificate != sortedGicCertList[0]
        ) {
            accountDetailsGicViewModel.setSelectedCert(sortedGicCertList[0])
        }

        // Marked done even when the list was empty, so certificates that arrive later get no
        // default selection from here.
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
 * Renders the screen with default states and freshly obtained view models, needing no running
 * fragment.
 */
@Preview
@Composable
fun AccountDetailsGicTransactionsScreenPreview() {
    // Despite its name, this holds the transactions UiState default and fills the first parameter;
    // the account details default is passed separately below.
    val uiStateAccountDetails = AccountDetailsGicTransactionsViewModel.UiState.default
    // The account id is passed positionally as an empty string, so nothing in the preview refers
    // to a real account.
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
