/*
 * Shows the details of one upcoming transaction whose id and category arrive as navigation
 * arguments. On first view creation it records an analytics event for the category and asks the
 * activity-scoped view model to load the details, while two coroutines started at construction
 * collect the view model's UI state and one-off error events. Both the system back press and the
 * masthead back button go through onNavigatingBack, which resets the shared view model state
 * before popping the back stack. A fragment result keyed "closeFragment" also pops the back stack.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentUpcomingTransactionDetailsBinding
import com.norledex.upcomingtransactions.repository.TransactionsDetailsRepository
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransactionDetailsFragment : Hilt_TransactionDetailsFragment() {

    internal var binding: FragmentUpcomingTransactionDetailsBinding by viewBinding()

    private val navArgs: TransactionDetailsFragmentArgs by navArgs()
    /**
     * Built on first access from what TransactionDetailsAction with selector 0 returns; any other
     * result type fails the cast with a ClassCastException.
     */
    internal val sharedLazy = lazy { TransactionDetailsAction(this, 0)() as TransactionsDetailsRepository }
    /**
     * Scoped to the activity, so this instance and its state outlive the fragment, which is why
     * leaving resets it; the factory comes from selector 1.
     */
    private val detailsViewModel: TransactionDetailsViewModel by activityViewModels {
        TransactionDetailsAction(this, 1)() as ViewModelProvider.Factory
    }

    private val analyticsTracking = UpcomingTransactionAnalyticsTracking()

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * Enabled from creation; onViewCreated registers it against the view lifecycle, so it is
     * removed when the view is destroyed.
     */
    private val backPressedCallback: OnBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onNavigatingBack()
            }
        }

    /**
     * Runs at construction, before any view exists; launchWhenResumed keeps each collector
     * suspended until the fragment is resumed.
     */
    init {
        lifecycleScope.launchWhenResumed {
            detailsViewModel.transactionDetailsTransactionUi.collect(
                TransactionDetailsStateCollector(
                    this@TransactionDetailsFragment
                )
            )
        }
        lifecycleScope.launchWhenResumed {
            detailsViewModel.singleErrorEvent.collect(
                TransactionDetailsProblemsCollector(
                    this@TransactionDetailsFragment
                )
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUpcomingTransactionDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    fun onNavigatingBack() {
        // Disabling first means a back press arriving before the fragment leaves goes to the next
        // callback instead of re-entering here.
        backPressedCallback.isEnabled = false
        detailsViewModel.resetState()
        findNavController().popBackStack()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = requireBankingActivity()

        val barType = lowerNavigationBarUseCase()

        val details = navArgs.category

        // EMT gets its own details title; every other category shows the string at its own resId.
        val headerText = when (details) {
            TransactionCategory.EMT -> getString(R.string.title_emt_details)
            else -> getString(details.resId)
        }

        activity.setupUpdatedSupportActionBar(
            barType,
            headerText,
            { onNavigatingBack() },
            MastheadNavigationType.BACK,
            MastheadNavigationType.BACK
        )

        // Unlike onNavigatingBack, this pop leaves the view model state and the back callback as
        // they are.
        setFragmentResultListener("closeFragment") { _, _ ->
            findNavController().popBackStack()
        }

        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)

        // Only on first creation, so a recreated fragment neither tracks again nor requests the
        // details again.
        if (savedInstanceState == null) {
            when (details) {
                // Any category other than BILL and TRANSFER, EMT included, is tracked as
                // "etransfers".
                TransactionCategory.BILL -> analyticsTracking.trackAllCategoryDetails("payments")
                TransactionCategory.TRANSFER -> analyticsTracking.trackAllCategoryDetails("transfers")
                else -> analyticsTracking.trackAllCategoryDetails("etransfers")
            }
            detailsViewModel.getTransactionDetails(navArgs.transactionId, navArgs.category)
        }
    }
}
