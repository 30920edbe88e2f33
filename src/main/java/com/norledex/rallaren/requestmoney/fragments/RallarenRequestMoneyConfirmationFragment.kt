/*
 * Shows the request-money confirmation screen. onCreateView inflates a frame layout, inflates the
 * content layout straight into the frame's container and returns the frame root. onViewCreated
 * then fills both bindings. The frame gets a model from RallarenRequestMoneyFrameGenerator, built
 * from the reference number that the shared view model generates. The content gets that view model
 * and a presenter tied to the view lifecycle. Every click listener wraps a
 * RallarenRequestMoneyClickHandler for this fragment in a DebouncedOnClickListener.
 */
package com.norledex.rallaren.requestmoney.fragments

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
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenRequestMoneyConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.requestmoney.RallarenRequestMoneyFrameGenerator
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils

class RallarenRequestMoneyConfirmationFragment : BaseFragment() {

    /**
     * Taken from the hosting activity's view model store, so other fragments of that activity that
     * ask for this type get this same instance.
     */
    private val viewModel: RallarenMoveMoneyViewModel by activityViewModels()
    /**
     * Both bindings are set in onCreateView and read in onViewCreated; reading either before
     * onCreateView throws.
     */
    private lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding
    private lateinit var contentBinding: FragmentRallarenRequestMoneyConfirmationBinding

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        setupGenericToolbarMenu(R.menu.menu_masthead_smart_search, menu, menuInflater)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        frameBinding = LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // attachToRoot is true, so the content view is added to frameBinding.container, and
        // returning the frame root shows both layouts.
        contentBinding = FragmentRallarenRequestMoneyConfirmationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns on the onCreateOptionsMenu callback, which installs the smart-search masthead
        // menu.
        setHasOptionsMenu(true)
        // Both contexts are assigned before generateEmtRequestMoneyTransfer is called below.
        viewModel.context = context
        frameBinding.context = context
        // Runs on every onViewCreated, so recreating the view calls it again. Only the reference
        // number is used, and it fills the same format string twice: once as is for display, and
        // once through toNumbersReadIndividually for the content description.
        val referenceNumber = viewModel.generateEmtRequestMoneyTransfer().referenceNumber
        // The handler's index selects the action it performs.
        RallarenRequestMoneyFrameGenerator().prepareRequestMoneyConfirmationFrame(
            referenceNumber = getString(R.string.rallaren_confirmation_label_reference_number, referenceNumber),
            referenceNumberContentDescription = getString(
                R.string.rallaren_confirmation_label_reference_number,
                AccessibilityUtils.toNumbersReadIndividually(referenceNumber)
            ),
            leftButtonBarClickListener = DebouncedOnClickListener(
                RallarenRequestMoneyClickHandler(this, 1)
            ),
            rightButtonBarClickListener = DebouncedOnClickListener(
                RallarenRequestMoneyClickHandler(this, 2)
            )
        ).also(frameBinding::setModel)

        // Using the view lifecycle as the binding's owner ties observed data to the view rather
        // than to the fragment instance.
        contentBinding.run {
            lifecycleOwner = viewLifecycleOwner
            model = viewModel
            presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, viewModel)
            // The account row on this screen has its action icon hidden.
            rallarenRequestMoneyConfirmationAccount.setActionIconVisibility(View.GONE)
            // The track-transfer link uses index 0, and the button bar uses 1 on the left and 2 on
            // the right. The qualified this is needed because inside run, this is the binding.
            rallarenRequestMoneyConfirmationTrackTransfer.setOnClickListener(
                DebouncedOnClickListener(
                    RallarenRequestMoneyClickHandler(this@RallarenRequestMoneyConfirmationFragment, 0)
                )
            )
        }
        // The alternate mode is DRAWER, which matches the DRAWER masthead set in the confirmation
        // frame header.
        requireBankingActivity().setupUpdatedSupportActionBar(
            viewModel.shouldShowUpdatedNavigation,
            getString(R.string.rallaren_request_money),
            altNavigationMode = MastheadNavigationType.DRAWER
        )
    }
}
