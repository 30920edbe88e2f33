/*
 * Shows the failed and cancelled transactions list and lets the user narrow it by status. The view
 * model's failedTransactionsState is collected while the fragment is resumed, and each emission
 * goes to FailedCancelledStateCollector; onViewCreated only wires up the view and asks for data.
 * The filter button opens the filter dialog, whose "filter" result reloads the list through the
 * same getFailedTransactions call. The adapter and the collecting coroutine belong to the fragment
 * rather than its view, so both outlive a view that is rebuilt from the back stack.
 */
package com.norledex.upcomingtransactions.ui.fragments

import com.norledex.upcomingtransactions.ui.models.FailedTransactionData
import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.tools.ui.HeaderItemDecoration
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.databinding.FragmentFailedCancelledTransactionsBinding
import com.norledex.upcomingtransactions.service.models.FailedCancelledTransactionStatus
import com.norledex.upcomingtransactions.ui.adapters.FailedTransactionsRecyclerViewAdapter
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint
class FailedCancelledTransactionsFragment :
    Hilt_FailedCancelledTransactionsFragment(R.layout.fragment_failed_cancelled_transactions) {

    @Inject
    lateinit var apiErrorsRepository: APIErrorsRepository

    /**
     * Hilt sets this before onViewCreated, where it is invoked to feed the masthead setup.
     */
    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    val binding
            by viewBinding(FragmentFailedCancelledTransactionsBinding::bind)
    internal val drawerItemRules: DrawerItemRules = BANKING.getRules().drawerItemRules
    /**
     * Created lazily on first use and scoped to this fragment, using the factory that invoking
     * FailedCancelledTransactionsAction yields, cast to a ViewModelProvider.Factory.
     */
    internal val viewModel by viewModels<UpcomingTransactionsViewModel>(
        factoryProducer = { FailedCancelledTransactionsAction(this, 0)() as ViewModelProvider.Factory }
    )
    /**
     * Made once per fragment and attached again to each new recycler view, so its current list
     * carries across view rebuilds.
     */
    @JvmField val failedTransactionsAdapter = FailedTransactionsRecyclerViewAdapter()

    init {
        // Started from init, so one collector exists per fragment instance; launchWhenResumed
        // suspends it while the fragment is paused or stopped and lets it go on once the fragment
        // is resumed again.
        lifecycleScope.launchWhenResumed {
            viewModel.failedTransactionsState.collect(FailedCancelledStateCollector(this@FailedCancelledTransactionsFragment))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireBankingActivity().setupUpdatedSupportActionBar(lowerNavigationBarUseCase(),
            getString(R.string.failed_transactions_heading), {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }, MastheadNavigationType.BACK, MastheadNavigationType.BACK
        )

        binding.filter.setOnClickListener {
            findNavController().navigate(FailedCancelledTransactionsFragmentDirections.actionShowFilter())
        }

        binding.failedTransactionsRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = failedTransactionsAdapter
            addItemDecoration(
                DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            )
            // The decoration calls this predicate with an adapter position to decide which rows
            // are drawn as headers.
            addItemDecoration(HeaderItemDecoration(this, true) {
                // A row is a header when its item is a date header; a position past the list is
                // no header instead of throwing.
                failedTransactionsAdapter.currentList.getOrNull(it) is FailedTransactionData.DataHeader
            })
        }

        // The filter dialog posts a "filter" result when it closes, and the list is reloaded with
        // the picked status (none picked: all).
        setFragmentResultListener("filter") { _, bundle ->
            viewModel.getFailedTransactions(
                bundle.getSerializable(FailedCancelledTransactionsFilterDialogFragment.filterValue) as? FailedCancelledTransactionStatus
                    ?: FailedCancelledTransactionStatus.ALL
            )
        }

        // Initial load with the view model's default argument; it runs on every view creation,
        // including a return from the back stack.
        viewModel.getFailedTransactions()
    }
}
