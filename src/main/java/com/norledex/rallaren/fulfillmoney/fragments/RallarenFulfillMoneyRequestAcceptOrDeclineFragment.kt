/*
 * Shows a money request that the user can accept or decline, using view models shared across the
 * hosting activity. onCreateView nests the content layout inside a fixed button-bar frame.
 * onAttachViewModels builds the presenter and forwards each LiveData emission to
 * FulfillMoneyRequestCallback, tagging every source with its own index. The two click listeners
 * given to the frame go through the same callback with indices 4 and 5. onViewCreated also turns
 * error state into a dialog and sets up the action bar.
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
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.fragments.ProblemsErrorDialogFragment
import com.norledex.android.mobi.banking.service.asLegacyProblems
import com.norledex.common.LowerNavigationBarUseCase
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestFrameGenerator
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestPresenter
import com.norledex.rallaren.fulfillmoney.RallarenFulfillMoneyRequestViewModel
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.models.RallarenRemittanceInfoViewModel
import com.norledex.rallaren.remittancedata.adapters.RallarenRemittanceInfoAdapter
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarFixedBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RallarenFulfillMoneyRequestAcceptOrDeclineFragment : Hilt_RallarenFulfillMoneyRequestAcceptOrDeclineFragment() {
    /**
     * Injected by Hilt before onViewCreated invokes it to supply the first argument of the action
     * bar setup.
     */
    @Inject
    lateinit var lowerNavigationBarUseCase: LowerNavigationBarUseCase

    /**
     * All three view models are scoped to the activity, so other fragments of the same activity
     * share these instances and their state.
     */
    private val errorListViewModel: RallarenErrorListViewModel by activityViewModels()
    internal val fulfillMoneyViewModel: RallarenFulfillMoneyRequestViewModel by activityViewModels()
    private val remittanceInfoViewModel: RallarenRemittanceInfoViewModel by activityViewModels()

    /**
     * Outer layout holding the fixed button bar; its root is the view onCreateView returns.
     */
    private lateinit var frameBinding: LayoutBindingButtonbarFixedBinding
    /**
     * Set in onCreateView, so any reader such as onAttachViewModels must run after the view is
     * created or lateinit throws.
     */
    internal lateinit var contentBinding: FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding
    internal lateinit var presenter: RallarenFulfillMoneyRequestPresenter

    /**
     * Calls prepare on the new remittance-info adapter before returning it; getAdapter below
     * relies on this concrete type.
     */
    override fun createAdapter(): RecyclerView.Adapter<*> {
        return RallarenRemittanceInfoAdapter().apply {
            prepare()
        }
    }

    override fun getAdapter() : RallarenRemittanceInfoAdapter {
        // The cast holds because createAdapter always returns an RallarenRemittanceInfoAdapter.
        return super.getAdapter() as RallarenRemittanceInfoAdapter
    }

    /**
     * Observers use viewLifecycleOwner, so they are removed when the view is destroyed rather than
     * the fragment; each value is wrapped in a new callback object tagged 0 to 3 by source.
     */
    override fun onAttachViewModels() {
        presenter = RallarenFulfillMoneyRequestPresenter(viewLifecycleOwner, context, fulfillMoneyViewModel, errorListViewModel)
        contentBinding.presenter = presenter

        fulfillMoneyViewModel.fulfillMoneyTransferDetails.observe(
            viewLifecycleOwner, Observer { transfer ->
                FulfillMoneyRequestCallback(this, 0).invoke(transfer)
            })
        fulfillMoneyViewModel.recipientMessage.observe(
            viewLifecycleOwner, Observer {
                FulfillMoneyRequestCallback(this, 1).invoke(it)
            })

        remittanceInfoViewModel.remittanceInfo.observe(
            viewLifecycleOwner, Observer {
                FulfillMoneyRequestCallback(this, 2).invoke(it)
            })
        remittanceInfoViewModel.remittanceInfoErrorState.observe(
            viewLifecycleOwner, Observer {
                FulfillMoneyRequestCallback(this, 3).invoke(it)
            })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_actionbar, menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        frameBinding = LayoutBindingButtonbarFixedBinding.inflate(inflater, container, false)
        // Passing true attaches the content straight into the frame's container, so only the frame
        // root has to be returned.
        contentBinding = FragmentRallarenFulfillMoneyRequestAcceptOrDeclineBinding.inflate(inflater,
            frameBinding.container, true)

        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this flag onCreateOptionsMenu is never called and the masthead menu stays empty.
        setHasOptionsMenu(true)

        // The two listeners are passed in this order and reach callback indices 4 and 5
        // respectively.
        frameBinding.model = RallarenFulfillMoneyRequestFrameGenerator().prepareFulfillMoneyRequestAcceptOrDeclineFrame(
            DebouncedOnClickListener { FulfillMoneyRequestCallback(this, 4).invoke(it) },
            DebouncedOnClickListener { FulfillMoneyRequestCallback(this, 5).invoke(it) }
        )

        // While the view is started, show any pending problems in an error dialog and mark them consumed
        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the view drops below STARTED and restarts
            // it on return, so no dialog is shown while stopped.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                errorListViewModel.fmrUiState.collectLatest {
                    if (it.problems != null) {
                        // Consumption is requested before the dialog is shown; collectLatest drops
                        // any unfinished handling of an older state once a newer one arrives.
                        errorListViewModel.consumeFMRProblems()
                        ProblemsErrorDialogFragment.show(
                            it.problems.asLegacyProblems(),
                            childFragmentManager
                        )
                    }
                }
            }
        }

        // The binding needs a lifecycle owner to follow LiveData in layout expressions; its model
        // is the remittance info view model, separate from the presenter bound earlier.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        contentBinding.model = remittanceInfoViewModel
        // Stops the list from taking part in nested scrolling with its parent layout.
        contentBinding.recycler.isNestedScrollingEnabled = false

        // The lambda is the masthead close action: go to loginReturn after popping the back stack
        // through dashboard inclusive. The title string is parsed as legacy-mode HTML, so its
        // markup is rendered.
        requireBankingActivity().setupUpdatedSupportActionBar(
            lowerNavigationBarUseCase(),
            HtmlCompat.fromHtml(getString(R.string.rallaren_landing_title), HtmlCompat.FROM_HTML_MODE_LEGACY),
            { navDirections(R.id.loginReturn, popUpTo = R.id.dashboard, popUpToInclude = true) },
            MastheadNavigationType.DRAWER,
            MastheadNavigationType.CLOSE
        )
    }

    /**
     * Navigates to destinationId, first popping the back stack up to popUpTo (inclusive when
     * popUpToInclude), as the masthead close action asks.
     */
    private fun navDirections(destinationId: Int, popUpTo: Int, popUpToInclude: Boolean) {
        // findNavController throws if this fragment is not inside a navigation host; the null
        // passed next is the empty argument bundle.
        androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
            destinationId,
            null,
            androidx.navigation.NavOptions.Builder().setPopUpTo(popUpTo, popUpToInclude).build()
        )
    }
}
