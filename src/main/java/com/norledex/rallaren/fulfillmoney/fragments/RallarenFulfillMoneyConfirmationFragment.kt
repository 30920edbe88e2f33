/*
 * Shows the confirmation screen after a money request is fulfilled. It inflates a frame layout,
 * places the confirmation content inside it bound to the request view model and a presenter, then
 * sets up the toolbar menu, the masthead and a link to upcoming transfers. Both view models are
 * scoped to the host activity, so this screen reads transfer details and error state left by
 * earlier steps of the flow. Each emission of the confirmation UI model goes to a callback and
 * also launches a collector that shows reported problems in an error dialog while the view is
 * started.
 */
package com.norledex.rallaren.fulfillmoney.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.norledex.android.mobi.banking.MEDALLIA
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.tools.ui.autoCleared
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RallarenFulfillMoneyConfirmationFragment : Hilt_RallarenFulfillMoneyConfirmationFragment() {

    /**
     * Assigned in onCreateView; frameBinding must be set first because contentBinding is inflated
     * into its container.
     */
    internal var frameBinding: LayoutBindingRallarenConfirmationFrameBinding by autoCleared()
    internal var contentBinding: FragmentRallarenFulfillMoneyConfirmationBinding by autoCleared()

    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * activityViewModels returns the instance held by the host activity, so state written by other
     * fragments of the same activity is visible here.
     */
    internal val rallarenErrorViewModel: RallarenErrorListViewModel by activityViewModels()
    private val requestViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()

    /**
     * Landing on the confirmation marks the transaction complete for the feedback survey, as the
     * send-money and bill-payment confirmations do.
     */
    internal suspend fun trackLanding() {
        MEDALLIA.setTransactionComplete()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Only called because onViewCreated turns on setHasOptionsMenu.
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        frameBinding =
            LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
                .apply {
                    // Gives the frame layout's binding expressions a context.
                    this.context = requireContext()
                }

        // attachToParent is true, so the content view is added to the frame's container and only
        // the frame root is returned from this method.
        contentBinding = FragmentRallarenFulfillMoneyConfirmationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        ).apply {
            lifecycleOwner = viewLifecycleOwner
            // Reads the current value once at inflation; later changes to the transfer details are
            // not pushed into this variable.
            activeTransfer = requestViewModel.fulfillMoneyTransferDetails.value
            model = requestViewModel
            presenter =
                RallarenFulfillMoneyRequestPresenter(
                    viewLifecycleOwner,
                    this@RallarenFulfillMoneyConfirmationFragment.context,
                    requestViewModel,
                    rallarenErrorViewModel
                )
        }

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)

        requestViewModel.confirmationUiModel.asLiveData()
            .observe(viewLifecycleOwner) {
                // The same callback type is used by the masthead navigation action, with a
                // different second argument and a null input.
                FulfillMoneyConfirmationCallback(this, 0).invoke(it)
                // Show any fulfill-money problems as an error dialog while the view is started
                viewLifecycleOwner.lifecycleScope.launch {
                    // repeatOnLifecycle cancels collection when the view drops below STARTED and
                    // restarts it when the view is started again; collectLatest cancels work for
                    // an older state when a newer one arrives.
                    viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                        rallarenErrorViewModel.fmrUiState.collectLatest {
                            // A null problems value means nothing to show. Otherwise the problems
                            // are consumed, converted to the legacy form the dialog takes, and
                            // shown through childFragmentManager so the dialog belongs to this
                            // fragment.
                            if (it.problems != null) {
                                rallarenErrorViewModel.consumeFMRProblems()
                                val legacyProblems = it.problems.asLegacyProblems()

                                ProblemsErrorDialogFragment.show(legacyProblems, childFragmentManager)
                            }
                        }
                    }
                }
            }

        // Tapping the track-upcoming-transfers view is handled by a listener built around this
        // fragment.
        contentBinding.rallarenSendMoneyConfirmationTrackUpcomingTransfers.setOnClickListener(
            UpcomingTransactionsClickListener(this)
        )

        //// Masthead ////
        requireBankingActivity().setupUpdatedSupportActionBar(
            shouldUseNewNavigation = lowerNavigationBarUseCase.invoke(),
            title = HtmlCompat.fromHtml(
                getString(R.string.rallaren_landing_title),
                HtmlCompat.FROM_HTML_MODE_LEGACY
            ),
            navigationAction = { FulfillMoneyConfirmationCallback(this, 2).invoke(null) },
            altNavigationMode = MastheadNavigationType.DRAWER,
            newNavigationMode = MastheadNavigationType.CLOSE
        )
    }
}
