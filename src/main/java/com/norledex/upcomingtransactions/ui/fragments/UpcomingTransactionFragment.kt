/*
 * Shows upcoming transactions narrowed to one transaction category and reloads them whenever that
 * category changes. The category comes first from the activity intent's "filter_category" extra,
 * falling back to ANY. It is then replaced by each "filter" fragment result, and every change is
 * passed to viewModel.getTransactions. Two coroutines started at construction collect the view
 * model's transaction and failed-transaction states, but only while the fragment is resumed.
 * onViewCreated wires the list, the buttons and the action bar, then starts the loads that feed
 * those collectors.
 */
package com.norledex.upcomingtransactions.ui.fragments

import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.norledex.android.mobi.banking.base.data.APIErrorsRepository
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.DrawerItemRules
import com.norledex.android.mobi.banking.modules.analytics.mvg.packages.ErrorsAnalyticsTracking
import com.norledex.android.mobi.banking.modules.appboy.appBoyLogger
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.data.StopPaymentUseCase
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.ui.HeaderItemDecoration
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.NavigationUpcomingTransactionsDirections
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentUpcomingTransactionsBinding
import com.norledex.upcomingtransactions.ui.adapters.UpcomingTransactionListener
import com.norledex.upcomingtransactions.ui.adapters.UpcomingTransactionsRecyclerViewAdapter
import com.norledex.upcomingtransactions.ui.models.TransactionData
import com.norledex.upcomingtransactions.ui.viewmodels.UpcomingTransactionsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Shows the list of upcoming transactions, filtered by a transaction category.
 */
@AndroidEntryPoint
class UpcomingTransactionFragment : Hilt_UpcomingTransactionFragment() {

    /**
     * Assigned in onCreateView, so any read in onViewCreated depends on onCreateView having run
     * first.
     */
    var binding: FragmentUpcomingTransactionsBinding by viewBinding()
    /**
     * Read by the filter label and by every getTransactions call. It holds ANY only until onCreate
     * reads the intent extra.
     */
    private var category: TransactionCategory = TransactionCategory.ANY
    /**
     * A row opens the details of its own transaction, with that transaction's category, under any
     * filter.
     */
    @JvmField
    internal val adapter = UpcomingTransactionsRecyclerViewAdapter(
        UpcomingTransactionListener { UpcomingTransactionFragmentAction(this, 1)(it) }
    )

    private val appBoyLogger by appBoyLogger()
    /**
     * Its landing event is sent only on the first creation, not when state is restored.
     */
    internal val analytics = UpcomingTransactionAnalyticsTracking()
    /**
     * Lazy because it is read from the banking activity, which is only there once the fragment is
     * attached.
     */
    private val errorAnalytics: ErrorsAnalyticsTracking by lazy { UpcomingTransactionViewModelInitializer(this, 0)() as ErrorsAnalyticsTracking }

    /**
     * Read once at construction from the BANKING rules. It is consulted at the end of
     * onViewCreated to decide whether failed transactions are requested.
     */
    internal val drawerItemRules: DrawerItemRules = BANKING.getRules().drawerItemRules

    /**
     * Created on first access, which is the getTransactions call in onViewCreated. That call comes
     * before any resumed collector touches the view model.
     */
    internal val viewModel: UpcomingTransactionsViewModel by viewModels {
        UpcomingTransactionViewModelInitializer(this, 1)() as ViewModelProvider.Factory
    }

    /**
     * Hilt fills these injected fields before onViewCreated reads them. Touching them earlier
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var apiErrorsRepository: APIErrorsRepository

    @Inject
    lateinit var stopPaymentUseCase: StopPaymentUseCase

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    init {
        // launchWhenResumed holds each body until the first resume and suspends it whenever the
        // fragment drops below RESUMED. As a result, collected states reach the views only while
        // they exist.
        lifecycleScope.launchWhenResumed {
            viewModel.transactionsState.collect(UpcomingTransactionsStateCollector(this@UpcomingTransactionFragment))
        }

        //region failed transactions observer
        lifecycleScope.launchWhenResumed {
            viewModel.failedTransactionsState.collect(UpcomingTransactionsBannerCollector(this@UpcomingTransactionFragment))
        }
        //endregion
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast uses as?, so a missing or differently typed extra gives null, and the category
        // becomes ANY.
        val intent = requireActivity().intent
        val intentFilter =
            intent.getSerializableExtra("filter_category") as? TransactionCategory

        category = intentFilter ?: TransactionCategory.ANY

        // savedInstanceState is null only on a fresh creation. A configuration change or a
        // restored process therefore does not send the landing event again.
        if (savedInstanceState == null) {
            analytics.trackUpcomingTransactionLandingState()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_upcoming_transactions, menu, menuInflater)
        // Remove the chat option for the CIBC build variant.
        if (requireActivity().resources.getBoolean(R.bool.build_variant_cibc)) {
            menu.removeItem(R.id.menu_item_chat)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentUpcomingTransactionsBinding.inflate(
        inflater,
        container,
        false
    ).also {
        // Store the Binding object
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appBoyLogger.logCustomAppBoyEvent("ManageTransactionsLandingPageCampaign")
        // Without this call, onCreateOptionsMenu is not invoked and the toolbar menu is never
        // built.
        setHasOptionsMenu(true)

        binding.list.let {
            it.adapter = adapter
            it.addItemDecoration(DividerItemDecoration(it.context, DividerItemDecoration.VERTICAL))
            // getOrNull makes an out-of-range position count as "not a header" instead of
            // throwing. For example, with three items, position 5 yields null and then false.
            it.addItemDecoration(HeaderItemDecoration(it, true) { adapterPosition ->
                adapter.currentList.getOrNull(adapterPosition) is TransactionData.TransactionDataHeader
            })
        }

        binding.filter.setText(getString(category.resId))
        binding.filter.setOnClickListener {
            findNavController().navigate(UpcomingTransactionFragmentDirections.actionShowFilter())
        }
        binding.addTransaction.setOnClickListener {
            findNavController().navigate(UpcomingTransactionFragmentDirections.actionAddTransactions())
        }
        // The stop-payments button is shown and given its listener only when the use case returns
        // true. Otherwise it keeps the visibility set in the layout.
        if (stopPaymentUseCase.invoke())
            binding.stopPayments.apply {
                visibility = View.VISIBLE
                setOnClickListener(UpcomingTransactionClickListener(this@UpcomingTransactionFragment, 2))
            }
        binding.failedTransactionsBannerCardView.setOnClickListener {
            findNavController().navigate(
                UpcomingTransactionFragmentDirections.actionUpcomingTransactionFragmentToFailedCancelledTransactionsFragment()
            )
        }

        /**
         * Observe the selection change in the upcoming filter
         */
        setFragmentResultListener("filter") { _, bundle ->
            val filterCategory =
                bundle.getSerializable(TransactionsFilterDialogFragment.filterValue) as? TransactionCategory
            // A result with no TransactionCategory under filterValue resets the filter to ANY; it
            // does not keep the previous choice.
            category = filterCategory ?: TransactionCategory.ANY

            // Each result triggers a fresh load, so picking the same category twice loads twice.
            viewModel.getTransactions(category)
        }

        requireBankingActivity().setupUpdatedSupportActionBar(lowerNavigationBarUseCase.invoke(), getString(R.string.title_upcoming_transactions), null, MastheadNavigationType.DRAWER, MastheadNavigationType.BACK)
        // This is the initial load, using the category set in onCreate. The result listener above
        // only handles later changes.
        viewModel.getTransactions(category)

        //region Failed transactions
        if (drawerItemRules.isRallaRenRegistered() && drawerItemRules.hasRallaRenFeature()) {
            // Requested only when both drawer rules hold. Otherwise this fragment never asks for
            // failed transactions.
            viewModel.getFailedTransactions()
        }
        //endregion
    }

    companion object {
        /**
         * Gives code outside the class read access to the private, lazily created errorAnalytics.
         */
        @JvmStatic
        fun `_access$getErrorAnalytics`(fragment: UpcomingTransactionFragment) = fragment.errorAnalytics
    }
}
