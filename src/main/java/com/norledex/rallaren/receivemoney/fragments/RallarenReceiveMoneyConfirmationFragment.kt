/*
 * Shows the confirmation screen for a receive-money transfer after it has been accepted or
 * declined. It builds its view from two bindings: a frame layout, and a content layout inflated
 * into the frame's container. It reads the transfer from a view model scoped to the activity, so
 * it sees the same state the other receive-money screens in that activity wrote. Taps are passed
 * to the host activity through an interaction listener, which is captured in onAttach and cleared
 * in onDetach. The toolbar style is chosen from a boolean resource.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.content.Context
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.android.mobi.banking.extensions.requireBankingActivity
import com.norledex.android.mobi.banking.extensions.setupGenericToolbarMenu
import com.norledex.android.mobi.banking.extensions.setupSupportActionbar
import com.norledex.android.mobi.banking.extensions.setupSupportActionbarForDeepLink
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyConfirmationBinding
import com.norledex.rallaren.databinding.LayoutBindingRallarenConfirmationFrameBinding
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyFrameGenerator
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.tools.system.AccessibilityUtils
import com.norledex.tools.system.ViewModelProviders

class RallarenReceiveMoneyConfirmationFragment : BaseFragment() {

    /**
     * Set in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var frameBinding: LayoutBindingRallarenConfirmationFrameBinding

    private lateinit var contentBinding: FragmentRallarenReceiveMoneyConfirmationBinding

    /**
     * Assigned only in onViewCreated, and only when the fragment has an activity; the instance is
     * scoped to the activity, not to this fragment.
     */
    private lateinit var activeModel: RallarenReceiveMoneyViewModel

    /**
     * Null when the host does not implement the interface or after detach; every callback uses a
     * safe call, so a tap then does nothing.
     */
    internal var interactionListener: RallarenReceiveMoneyInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast yields null for a host without the interface, instead of throwing
        // ClassCastException.
        interactionListener = context as? RallarenReceiveMoneyInteractionListener
    }

    /**
     * This runs only because onViewCreated calls setHasOptionsMenu(true).
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        setupGenericToolbarMenu(
            menuId = R.menu.menu_masthead_smart_search,
            menu = menu,
            inflater = inflater
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The frame is not attached to the container here, because the fragment attaches the
        // returned root itself.
        frameBinding =
            LayoutBindingRallarenConfirmationFrameBinding.inflate(inflater, container, false)
        // Passing true makes the content a child of the frame's container, so returning the frame
        // root returns the whole tree.
        contentBinding = FragmentRallarenReceiveMoneyConfirmationBinding.inflate(
            inflater,
            frameBinding.container,
            true
        )
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        // Dropping the reference stops the fragment from holding the activity after detach.
        interactionListener = null
    }

    // //////////////////////////////////////////////////////////////////////////////////////////////////
    // Lifecycle
    // //////////////////////////////////////////////////////////////////////////////////////////////////

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setHasOptionsMenu(true)

        // With no activity, this whole block is skipped and the content bindings keep no view
        // model, transfer or presenter.
        activity?.let { fragmentActivity ->

            activeModel = ViewModelProviders.of(fragmentActivity)[RallarenReceiveMoneyViewModel::class.java]

            // The frame model is built only when a transfer is present; the content bindings below
            // are set either way.
            activeModel.activeTransfer.value?.let { receiveMoneyToConfirm ->

                // Frame
                frameBinding.context = context
                // isDeclined picks the decline frame or the accept frame. Both receive the
                // reference label formatted twice (the second time with the number passed through
                // AccessibilityUtils.toNumbersReadIndividually), plus two click listeners.
                frameBinding.model =
                    if (receiveMoneyToConfirm.isDeclined) {
                        RallarenReceiveMoneyFrameGenerator().prepareReceiveMoneyDeclineConfirmationFrame(
                            getString(
                                R.string.rallaren_confirmation_label_reference_number,
                                activeModel.activeTransfer.value?.referenceNumber
                            ),
                            getString(
                                R.string.rallaren_confirmation_label_reference_number,
                                AccessibilityUtils.toNumbersReadIndividually(
                                    activeModel.activeTransfer.value?.referenceNumber
                                )
                            ),
                            DebouncedOnClickListener {
                                // The first listener asks the host to set up deposit right after
                                // the money arrives.
                                interactionListener?.requestSetupDepositImmediatelyAfterGettingMoney()
                            },
                            DebouncedOnClickListener {
                                // The second listener asks the host to set up auto deposit.
                                interactionListener?.requestSetupAutoDeposit()
                            }
                        )
                    } else {
                        RallarenReceiveMoneyFrameGenerator().prepareReceiveMoneyAcceptConfirmationFrame(
                            getString(
                                R.string.rallaren_confirmation_label_reference_number,
                                activeModel.activeTransfer.value?.referenceNumber
                            ),
                            getString(
                                R.string.rallaren_confirmation_label_reference_number,
                                AccessibilityUtils.toNumbersReadIndividually(
                                    activeModel.activeTransfer.value?.referenceNumber
                                )
                            ),
                            DebouncedOnClickListener {
                                interactionListener?.requestSetupDepositImmediatelyAfterGettingMoney()
                            },
                            DebouncedOnClickListener {
                                interactionListener?.requestSetupAutoDeposit()
                            }
                        )
                    }
            }

            // Content
            contentBinding.lifecycleOwner = viewLifecycleOwner

            // Gives the layout the activity-scoped model, so it binds to the same instance the
            // frame above read.
            contentBinding.viewModel = activeModel

            // Holds the transfer read at this moment; this fragment does not assign it again if
            // the transfer changes later.
            contentBinding.activeTransfer =
                activeModel.activeTransfer.value

            // Gets the view's lifecycle owner rather than the fragment's, along with the context
            // and the shared model.
            contentBinding.presenter = RallarenReceiveMoneyPresenter(
                viewLifecycleOwner,
                context,
                activeModel
            )

            contentBinding.rallarenReceiveMoneyConfirmationRemittanceInfo.setOnClickListener(
                DebouncedOnClickListener {
                    interactionListener?.requestViewRemittanceInformation()
                }
            )

            // The same auto-deposit request is also reachable from the frame's second listener.
            contentBinding.rallarenReceiveMoneyConfirmationAutoDepositSettings.setOnClickListener(
                DebouncedOnClickListener {
                    interactionListener?.requestSetupAutoDeposit()
                }
            )
        }

        // Toolbar
        if (resources.getBoolean(R.bool.build_variant_cibc)) {
            // When the boolean resource is true, the deep-link action bar is used with a close
            // button; otherwise the standard one is used with a drawer.
            requireBankingActivity().setupSupportActionbarForDeepLink(
                title = Html.fromHtml(
                    getString(R.string.rallaren_receive_money_confirmation_title)
                ),
                navigationMode = MastheadNavigationType.CLOSE
            )
        } else {
            requireBankingActivity().setupSupportActionbar(
                title = Html.fromHtml(
                    getString(R.string.rallaren_receive_money_confirmation_title)
                ),
                navigationMode = MastheadNavigationType.DRAWER
            )
        }
    }
}
