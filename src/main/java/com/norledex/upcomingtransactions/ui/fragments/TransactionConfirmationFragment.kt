/*
 * Shows the confirmation page after an upcoming transaction is cancelled, using a details view
 * model shared with the host activity. A coroutine started at construction collects the deletion
 * result while the fragment is resumed. A success is passed to
 * TransactionConfirmationStateCollector to fill the page, and an error opens the problem dialog.
 * Once the view exists, the action bar is set up to lead to the consolidated accounts screen, and
 * a cancel confirmation event is tracked by transaction category.
 */
package com.norledex.upcomingtransactions.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.ebanking.models.TransactionCategory
import com.norledex.tools.ui.viewBinding
import com.norledex.upcomingtransactions.R
import com.norledex.upcomingtransactions.analytics.UpcomingTransactionAnalyticsTracking
import com.norledex.upcomingtransactions.databinding.FragmentTransactionConfirmationBinding
import com.norledex.upcomingtransactions.ui.models.TransactionUiState
import com.norledex.upcomingtransactions.ui.viewmodels.TransactionDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class TransactionConfirmationFragment : Hilt_TransactionConfirmationFragment() {

    @Inject
    lateinit var lowerNavigationBarUseCase : LowerNavigationBarUseCase

    /**
     * activityViewModels returns the instance scoped to the host activity, so selectedTransaction
     * and deletedTransactionUi hold state that outlives this fragment and is shared with other
     * fragments of that activity.
     */
    internal val detailsViewModel: TransactionDetailsViewModel by activityViewModels()
    private val analyticsTracking = UpcomingTransactionAnalyticsTracking()
    internal var binding: FragmentTransactionConfirmationBinding by viewBinding()

    init {
        // lifecycleScope is available from construction, so the collector can be registered here.
        // launchWhenResumed waits until the fragment is resumed before running the block, and
        // suspends it whenever the fragment leaves that state, so navigation and page updates do
        // not run while the fragment is paused.
        lifecycleScope.launchWhenResumed {
            detailsViewModel.deletedTransactionUi.collect {
                // A success fills the page through its state collector; a failed deletion opens the
                // problem dialog with the reported problems.
                it.asStateCollector(
                    success = { data -> launch { TransactionConfirmationStateCollector(this@TransactionConfirmationFragment).emit(TransactionUiState.Success(data)) } },
                    error = {
                        navigateToDialog {
                            actionProblemDialog(it)
                        }
                    },
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) : View {
        // The binding must be assigned before onViewCreated, since the state collector and later
        // code reach the views through it.
        binding = FragmentTransactionConfirmationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBankingActivity().apply {
            // The navigation action goes to the consolidated accounts activity instead of popping
            // the back stack.
            setupUpdatedSupportActionBar(
                lowerNavigationBarUseCase(),
                this@TransactionConfirmationFragment.getString(R.string.title_upcoming_transactions),
                navigationAction = {
                    findNavController().navigate(TransactionConfirmationFragmentDirections.actionNavigateToConsolidatedAccountsActivity())
                },
                altNavigationMode = MastheadNavigationType.DRAWER,
                newNavigationMode = MastheadNavigationType.BACK,
            )
        }

        if (savedInstanceState == null) {
            // Track only on first creation, not when the fragment is restored
            when (detailsViewModel.selectedTransaction?.category) {
                TransactionCategory.BILL -> {
                    analyticsTracking.trackAllCategoryCancelConfirmation("payments")
                }
                TransactionCategory.TRANSFER -> {
                    analyticsTracking.trackAllCategoryCancelConfirmation("transfers")
                }
                else -> {
                    analyticsTracking.trackAllCategoryCancelConfirmation("etransfers")
                }
            }
        }
    }
}
