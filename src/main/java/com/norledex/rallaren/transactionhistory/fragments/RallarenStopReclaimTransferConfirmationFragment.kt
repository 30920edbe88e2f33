/*
 * Shows the confirmation screen after a transfer is stopped or reclaimed. onCreateView inflates a
 * shared confirmation frame and nests this screen's content inside the frame's container.
 * onViewCreated then fills the frame model from the activity-scoped view model's selected flow
 * type and the original transfer's reference number, binds a presenter to the content and sets the
 * toolbar title. Both bindings are lateinit, so onCreateView must run before onViewCreated.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils

class RallarenStopReclaimTransferConfirmationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView. Reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    private lateinit var contentBinding: FragmentRallarenStopReclaimTransferConfirmationBinding

    /**
     * Scoped to the activity, so the flow type and original transfer set by earlier screens in the
     * same activity can be read here.
     */
    private val viewModelLazy: RallarenTransactionHistoryViewModel by activityViewModels()

    /**
     * Internal and rebuilt on every onViewCreated, so each new view gets a presenter tied to that
     * view's lifecycle.
     */
    internal lateinit var presenter: RallarenStopTransferDetailPresenter

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // attachToRoot is true so the content sits inside the frame. Only the frame root is
        // returned as the fragment's view.
        contentBinding = FragmentRallarenStopReclaimTransferConfirmationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without this, onCreateOptionsMenu is not called and the smart search menu is not shown.
        setHasOptionsMenu(true)

        frameBinding.context = context

        // This is null when the view model has no original transfer.
        val referenceNumber = viewModelLazy.originalTransferBase?.referenceNumber

        // The reference label is built twice: once with the raw number and once after
        // AccessibilityUtils.toNumbersReadIndividually. Both are passed to the frame generator
        // along with the flow type.
        frameBinding.model = RallarenStatusFrameGenerator().prepareStopReclaimTransferConfirmationFrame(
                viewModelLazy.selectedFlowType,
                getString(R.string.rallaren_confirmation_label_reference_number, referenceNumber),
                getString(
                        R.string.rallaren_confirmation_label_reference_number,
                        AccessibilityUtils.toNumbersReadIndividually(referenceNumber)
                ),
                DebouncedOnClickListener {
                    // The click is debounced, and it navigates using the direction's default
                    // header and BOTTOM_SHEET mode.
                    findNavController().navigate(
                            RallarenStopReclaimTransferDetailFragmentDirections.rallarenStopTransferDetailFragmentToRallarenAccountsBottomSheetFragment()
                    )
                }
        )

        // LiveData expressions in the content layout update only while this view lifecycle is
        // active.
        contentBinding.lifecycleOwner = viewLifecycleOwner

        presenter =
                RallarenStopTransferDetailPresenter(viewLifecycleOwner, context, viewModelLazy)
        contentBinding.presenter = presenter

        requireBankingActivity().setupUpdatedSupportActionBar(
                viewModelLazy.shouldShowUpdatedNavigation,
                title = getString(
                        if (viewModelLazy.selectedFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
                            // Used only for STOP_RALLAREN. Any other flow type falls through to
                            // the reclaim title.
                            R.string.rallaren_stop_transfer_confirmation_frame_title
                        } else {
                            R.string.rallaren_reclaim_transfer_title
                        }
                ), altNavigationMode = MastheadNavigationType.DRAWER
        )
    }
}
