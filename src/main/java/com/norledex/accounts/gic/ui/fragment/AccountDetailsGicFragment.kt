/*
 * Shows the details screen for one GIC account. It reads the account id from the hosting
 * activity's intent, sets up the account toolbar and masthead, and builds a tabbed view pager
 * whose pages depend on the account subtype. Two view models scoped to the activity feed the
 * screen: the details view model supplies the balance, the as-of date, problems and a loading
 * flag, while the transactions view model supplies only its loading flag. Both are collected only
 * while the view is at least STARTED. A missing account id finishes the activity before any view
 * setup runs.
 */
package com.norledex.accounts.gic.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.norledex.accounts.common.extensions.setupAccountsToolbar
import com.norledex.accounts.gic.analytics.GicAnalyticsTracking
import com.norledex.accounts.gic.data.model.GicSubtype
import com.norledex.accounts.gic.ui.adapter.AccountDetailsGicViewPagerAdapter
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicTransactionsViewModel
import com.norledex.accounts.gic.ui.viewmodel.AccountDetailsGicViewModel
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupToolbar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.app.databinding.FragmentAccountDetailsGicBinding
import com.norledex.app.databinding.LayoutAccountToolbarBinding
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.extensions.loopAnimation
import com.norledex.tools.basic.CurrencyUtils
import com.norledex.tools.basic.DateUtils
import com.norledex.tools.ui.viewBinding
import com.norledex.ebanking.managers.AccountsManager
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AccountDetailsGicFragment : Hilt_AccountDetailsGicFragment() {

    /**
     * Bound from the fragment's root view, so it is usable only while the view exists; that is why
     * the collectors below run in viewLifecycleOwner's scope.
     */
    val binding by viewBinding(FragmentAccountDetailsGicBinding::bind)
    /**
     * activityViewModels gives this fragment the same instances as other fragments in the same
     * activity.
     */
    val viewModel: AccountDetailsGicViewModel by activityViewModels()
    private val transactionsViewModel: AccountDetailsGicTransactionsViewModel by activityViewModels()

    internal val analyticsTracking = GicAnalyticsTracking()

    @SuppressLint("SetTextI18n")
    override fun onViewCreated( view: View, savedInstanceState: Bundle? ) {
        super.onViewCreated(view, savedInstanceState)
        val navHost = findNavController()

        // With no account id there is nothing to show, so the activity is finished and
        // onViewCreated returns early, skipping all setup below.
        val accountId = requireActivity().intent.getStringExtra("KEY_ACCOUNT_ID") ?: kotlin.run {
            requireActivity().finish()
            return
        }

        // The toolbar views are bound from the same root view as the main binding.
        val accountView = LayoutAccountToolbarBinding.bind(view)
        requireActivity().setupAccountsToolbar(
            AccountsManager.getInstance().getAccount(accountId),
            AccountsManager.getInstance().drillableAccounts(),
            accountView
        )

        setupToolbar(accountView.actionbar, navigationType = MastheadNavigationType.BACK)
        setupGenericToolbarMenu(com.norledex.accounts.R.menu.menu_masthead_smart_search, accountView.actionbar.menu, requireActivity().menuInflater)

        // The subtype is read once from the current state, so a later change to it does not
        // rebuild the adapter; the flag is true only for GicRrif, and any other subtype or a null
        // one gives false.
        val isGIC = viewModel.uiState.value.accountGicSubtype == GicSubtype.GicRrif
        val adapter = AccountDetailsGicViewPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, isGIC)
        binding.viewPager.adapter = adapter
        // attach requires the pager to already have an adapter, so this must follow the assignment
        // above.
        TabLayoutMediator(binding.tabs, binding.viewPager, adapter.configuration).attach()

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels unfinished work for an older state when a new one arrives,
                // and each state redraws the whole header.
                viewModel.uiState.collectLatest { state ->

                    val loading = state.loading || transactionsViewModel.uiState.value.loading
                    binding.loadingView.loader.loopAnimation(loading)
                    binding.loadingView.loaderContainer.isVisible = loading

                    // A null or empty balance shows "-"; any other string is passed to
                    // CurrencyUtils for formatting.
                    binding.accountsDetailsHeader.balance.text =
                        if (!state.accountDetails?.accountBalance.isNullOrEmpty())
                            CurrencyUtils.formatCurrency(state.accountDetails?.accountBalance) else "-"

                    // The date is parsed with the pattern yyyy-MM-dd, re-rendered as the full
                    // month name, the unpadded day and the year, and placed after the as-of label;
                    // a null or empty date shows "-".
                    binding.accountsDetailsHeader.asOf.text =
                        if (!state.accountDetails?.asOfDate.isNullOrEmpty())
                            "${getString(com.norledex.app.R.string.myaccounts_details_heading_as_of)} ${
                                DateUtils.formatDate(
                                    DateUtils.convertDate(
                                        state.accountDetails?.asOfDate,
                                        "yyyy-MM-dd"
                                    ), "MMMM d, yyyy"
                                )
                            }"
                        else "-"

                    // The listener is replaced on each emission so that it holds the latest state
                    // together with the nav controller obtained above.
                    binding.accountsDetailsHeader.buttonBalanceInfo.setOnClickListener(
                        app.fendetro.callbacks.ClickDispatcher(this@AccountDetailsGicFragment, 5, state, navHost)
                    )

                    // The view model is told to consume the problems before the dialog is shown;
                    // each emission that carries non-null problems opens a dialog.
                    state.problems?.let {
                        viewModel.consumeProblems()
                        ProblemsErrorDialogFragment.show(it.asLegacyProblems(), parentFragmentManager)
                    }

                }
            }
        }

        // Both collectors drive the same loader views, so each takes the other view model's current
        // loading state into account; the loader stays visible while either one is loading.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                transactionsViewModel.uiState.collectLatest { state ->
                    val loading = state.loading || viewModel.uiState.value.loading
                    binding.loadingView.loader.loopAnimation(loading)
                    binding.loadingView.loaderContainer.isVisible = loading
                }
            }
        }
    }
}
