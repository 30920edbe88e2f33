/*
 * Shows the detail screen for stopping or reclaiming a transfer: a frame with a fixed button bar
 * wraps a content layout inflated into its container. Once the view exists, it asks for two inline
 * error lists, collects their UI states while started and shows a problems dialog for any problems
 * found. It binds the frame buttons, a presenter and the transaction history model, and observes
 * the original transfer and account state through callbacks that receive this fragment. All three
 * view models are activity-scoped, so their state is shared with other screens in the same
 * activity. onCreateView must run before onViewCreated, because the bindings are lateinit and are
 * set there.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.annotation.StringRes
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.component.statecontainer.StateContainerComponent
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.bottomsheet.accounts.RallarenAccountsViewModel
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferDetailsBinding
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenMoveMoneyType
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import com.norledex.framework.ui.views.state.StateComponent
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import rallaren.movemoney.callbacks.FunctionObserver

class RallarenStopReclaimTransferDetailFragment : BaseFragment() {
    /**
     * Activity-scoped, so the selected flow type and transfer data come from whatever screen in
     * this activity filled them in; internal rather than private, so other code in the module can
     * see it.
     */
    internal val transactionHistoryViewModel by activityViewModels<RallarenTransactionHistoryViewModel>()

    private val moneyMoveViewModel by activityViewModels<RallarenMoveMoneyViewModel>()
    internal val errorListViewModel by activityViewModels<RallarenErrorListViewModel>()

    /**
     * The outer frame holding the button bar; set in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    /**
     * Inflated into the frame's container and attached there, so only the frame root is returned
     * as the fragment view.
     */
    private lateinit var contentBinding: FragmentRallarenStopReclaimTransferDetailsBinding

    /**
     * These four views are cached from the content binding in onViewCreated and are not usable
     * before that.
     */
    internal lateinit var transferContainer: ScrollView
    internal lateinit var accountStateComponent: StateComponent
    internal lateinit var accountStateContainer: StateContainerComponent
    internal lateinit var accountPrimaryDivider: View

    // Presenter
    internal lateinit var presenter: RallarenStopTransferDetailPresenter

    /**
     * Holds the string form of the latest chooseAccountError, overwritten on every receive-money
     * state emission whether or not problems are present.
     */
    private var chooseAccountError: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        contentBinding = FragmentRallarenStopReclaimTransferDetailsBinding.inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this call, onCreateOptionsMenu is not invoked and the masthead menu never
        // appears.
        setHasOptionsMenu(true)

        // Both fetches start before collection begins, so the collectors below see their results
        // as later emissions.
        errorListViewModel.fetchFMRInlineErrors()
        errorListViewModel.fetchReceiveMoneyInlineErrors()

        // Collection is bound to the view lifecycle: it stops when the view drops below STARTED
        // and restarts when it returns.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each state flow never completes, so both are collected in their own coroutine
                launch {
                    // A state flow gives its current value to each new collector, so an unconsumed
                    // value would show the dialog again after every restart; this is why consume
                    // runs before the dialog is shown.
                    errorListViewModel.fmrUiState.collectLatest {
                        if (it.problems != null) {
                            errorListViewModel.consumeFMRProblems()
                            ProblemsErrorDialogFragment.show(it.problems.asLegacyProblems(), childFragmentManager)
                        }
                    }
                }
                launch {
                    errorListViewModel.receiveMoneyUiState.collectLatest {
                        // Written before the problems check, so the field follows every emission.
                        chooseAccountError = it.chooseAccountError.toString()
                        if (it.problems != null) {
                            errorListViewModel.consumeReceiveMoneyProblems()
                            ProblemsErrorDialogFragment.show(it.problems.asLegacyProblems(), childFragmentManager)
                        }
                    }
                }
            }
        }

        // The two button callbacks differ only in the integer passed along with this fragment;
        // each is wrapped in a debouncer so a quick double tap acts once.
        frameBinding.model = RallarenStatusFrameGenerator().prepareStopReclaimTransferDetailFrame(
            transactionHistoryViewModel.selectedFlowType,
            DebouncedOnClickListener(
                RallarenStopReclaimCallback(
                    this,
                    3
                )
            ),
            DebouncedOnClickListener(RallarenStopReclaimCallback(this, 4))
        )

        // Built after the frame model and before the content binding's presenter is set; it reuses
        // the top note text from the move-money model.
        presenter = RallarenStopTransferDetailPresenter(
            viewLifecycleOwner,
            context,
            transactionHistoryViewModel,
            moneyMoveViewModel.stopTransferVerificationStepTwoTopNote
        )
        contentBinding.presenter = presenter
        contentBinding.model = transactionHistoryViewModel

        // Both observers belong to viewLifecycleOwner, so they are removed when the view is
        // destroyed.
        transactionHistoryViewModel.originalTransfer.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?>(RallarenStopReclaimCallback(this, 0), 18)
        )
        transactionHistoryViewModel.accountState.observe(
            viewLifecycleOwner,
            FunctionObserver<Any?>(RallarenStopReclaimCallback(this, 1), 18)
        )

        transferContainer = contentBinding.rallarenStopReclaimTransferContainer
        accountStateContainer = contentBinding.rallarenStopReclaimTransferAccountState
        accountStateComponent = contentBinding.rallarenStopReclaimTransferAccountState.state
        accountPrimaryDivider = contentBinding.rallarenStopReclaimTransferAccountState.primaryDivider
        // The divider of the account state container is always hidden on this screen.
        accountPrimaryDivider.visibility = View.GONE
        // If only one account is available, we can remove access to edit it
        val isStopFlow = (transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.RECLAIM_RALLAREN)
        // The eligible account type depends on the flow. RECLAIM_RALLAREN checks RECLAIM_MONEY
        // accounts, and any other flow checks RECEIVE_MONEY accounts.
        val disableDepositAccountEdit = if (isStopFlow)
            // A new RallarenAccountsViewModel is constructed directly for this check rather than
            // taken from the activity scope.
            RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECLAIM_MONEY)
        else
            RallarenAccountsViewModel().hasOnlyOneEligibleAccount(RallarenMoveMoneyType.RECEIVE_MONEY)
        // In the locked case no click listener is attached, so tapping the deposit account does
        // nothing.
        if (disableDepositAccountEdit) {
            contentBinding.rallarenStopReclaimTransferDepositAccount.isEnabled = false
            contentBinding.rallarenStopReclaimTransferDepositAccount.setActionIconVisibility(View.GONE)
        } else {
            contentBinding.rallarenStopReclaimTransferDepositAccount.setOnClickListener(
                DebouncedOnClickListener(RallarenStopReclaimCallback(this, 2))
            )
        }

        // Only STOP_RALLAREN gets the stop title. Every other flow type falls back to the reclaim
        // title.
        @StringRes val titleResId = if (transactionHistoryViewModel.selectedFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
            R.string.rallaren_stop_transfer_recipient_details_title
        } else {
            R.string.rallaren_reclaim_transfer_title
        }

        // Uses the title chosen above, and shows back navigation in the masthead.
        requireBankingActivity().setupUpdatedSupportActionBar(
            transactionHistoryViewModel.shouldShowUpdatedNavigation,
            getString(titleResId), altNavigationMode = MastheadNavigationType.BACK
        )
    }

    /**
     * Runs only because setHasOptionsMenu(true) was called in onViewCreated.
     */
    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, menuInflater)
    }
}
