/*
 * Shows the readdress confirmation screen, where a content layout is inflated inside a frame
 * layout. The frame's model is built by a status frame generator from the reference number of the
 * view model's original transfer, and the content layout is bound to a presenter. Both the
 * generator and the presenter read from the activity-scoped RallarenTransactionHistoryViewModel.
 * The lateinit bindings are set in onCreateView and only read afterwards in onViewCreated, so that
 * order must hold.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupUpdatedSupportActionBar
import com.norledex.app.modules.onDemandRedemption.RedemptionActionFunction
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenReaddressConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenReaddressDetailsPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils

class RallarenReaddressConfirmationFragment : BaseFragment(){

    /**
     * Scoped to the hosting activity, so its state outlives this fragment and is the same instance
     * any fragment of that activity gets for this type.
     */
    private val viewModel by activityViewModels<RallarenTransactionHistoryViewModel>()
    lateinit var presenter: RallarenReaddressDetailsPresenter
    lateinit var contentBinding: FragmentRallarenReaddressConfirmationBinding
    lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // attachToParent is true, so the content sits inside the frame's container, and only the
        // frame root is returned as the fragment view.
        contentBinding = FragmentRallarenReaddressConfirmationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needed so that onCreateOptionsMenu is called and the smart-search menu is inflated into
        // the toolbar.
        setHasOptionsMenu(true)
        frameBinding.context = context

        // Null when the view model holds no original transfer base.
        val referenceNumber = viewModel.originalTransferBase?.referenceNumber
        val frameGenerator = RallarenStatusFrameGenerator()
        val dsrefNumber = getString(R.string.rallaren_confirmation_label_reference_number, referenceNumber)
        // Same label, but the number first goes through
        // AccessibilityUtils.toNumbersReadIndividually, giving a second string alongside the
        // displayed one for the frame model.
        val accessibilityReferenceNumber = getString(R.string.rallaren_confirmation_label_reference_number, AccessibilityUtils.toNumbersReadIndividually(referenceNumber))
        val backToTranxClick = RedemptionActionFunction(this, 20)
        frameBinding.model = frameGenerator.prepareReaddressConfirmationFrame(
            dsrefNumber,
            accessibilityReferenceNumber,
            DebouncedOnClickListener(backToTranxClick)
        )

        // Ties the content binding to the view lifecycle, so it stops observing when the view is
        // destroyed, even if the fragment instance survives.
        contentBinding.lifecycleOwner = viewLifecycleOwner
        presenter = RallarenReaddressDetailsPresenter(viewLifecycleOwner, context, viewModel)
        contentBinding.presenter = presenter

        //Toolbar
        requireBankingActivity().setupUpdatedSupportActionBar(
            viewModel.shouldShowUpdatedNavigation,
            getString(R.string.rallaren_readdress_confirmation_frame_title),
            altNavigationMode = MastheadNavigationType.DRAWER
        )

    }

}
