/*
 * Shows the stop-transfer terms in a masthead frame with Back and Agree buttons, and sends their
 * taps to a StopTransferTermsListener taken from the host context. onAttach sets that listener and
 * onDetach clears it, so taps outside that window do nothing. onCreateView inflates the frame and
 * puts the content inside it. onViewCreated builds the dialog model with its button bar, attaches
 * the masthead to FrameworkActivity hosts and makes the terms text scroll in place. onResume
 * refreshes the action bar model through Reflection.refreshModel.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.content.Context
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import common.app.etransfer.history.stop.StopTransferTermsListener
import common.app.etransfer.LambdaClickListener
import common.app.component.models.ComponentModel
import common.app.framework.models.masthead.ButtonBarModel
import common.app.framework.models.masthead.ButtonModel
import common.app.framework.models.masthead.DialogModelBuilder
import common.support.runtime.helpers.Reflection
import com.norledex.android.mobi.R
import com.norledex.component.masthead.MastheadNavigationType
import com.norledex.rallaren.databinding.FragmentRallarenStopTransferTermsBinding
import com.norledex.framework.activities.FrameworkActivity
import com.norledex.framework.controllers.multiuse.BaseFragment
import com.norledex.framework.ui.binding.InfoText
import com.norledex.framework.ui.databinding.LayoutBindingButtonbarMastheadComponentBinding

/**
 * Fragment showing the stop transfer terms with back and agree buttons.
 */
class RallarenStopTransferTermsFragment : BaseFragment() {

    lateinit var frameBinding: LayoutBindingButtonbarMastheadComponentBinding
    lateinit var contentBinding: FragmentRallarenStopTransferTermsBinding
    /**
     * This stays null when the host context does not implement the interface, and after detach.
     */
    var listener: StopTransferTermsListener? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambdas read listener at tap time, so they use whichever listener is current, and a
        // tap is ignored while it is null.
        val leftButtonBarClickListener = LambdaClickListener {
            listener?.onBackClicked()
        }

        val rightButtonBarClickListener = LambdaClickListener {
            listener?.onAgreeClicked()
        }

        val builder = DialogModelBuilder()
        builder.apply {
            title = InfoText(R.string.rallaren_stop_transfer_terms_title)
            navigationType = MastheadNavigationType.BACK.id
            buttonBar = ButtonBarModel().apply {
                position = 3
                leftButton = ButtonModel().apply {
                    text = InfoText(R.string.rallaren_button_back)
                    clickListener = leftButtonBarClickListener
                }
                position = 4
                rightButton = ButtonModel().apply {
                    text = InfoText(R.string.rallaren_button_agree)
                    clickListener = rightButtonBarClickListener
                }
            }
        }
        // The builder itself is used as the frame's model, so its title, navigation type and
        // button bar drive the masthead.
        frameBinding.model = builder

        activity?.apply {
            // The model is set for every host, but only a FrameworkActivity gets the masthead
            // attached.
            if (this is FrameworkActivity) {
                mastheadComponent = frameBinding.actionBar
                mastheadComponent.attach(this)
            }
        }
        contentBinding.apply {
            // ScrollingMovementMethod lets the TextView scroll long terms inside its own bounds,
            // and turning off click and long-click leaves scrolling as its only interaction.
            termsAndConditionsText.movementMethod = ScrollingMovementMethod()
            termsAndConditionsText.isClickable = false
            termsAndConditionsText.isLongClickable = false
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast gives null instead of throwing when the host does not implement
        // StopTransferTermsListener.
        listener = context as? StopTransferTermsListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        frameBinding = LayoutBindingButtonbarMastheadComponentBinding.inflate(
            inflater, container, false
        )
        contentBinding = FragmentRallarenStopTransferTermsBinding
            .inflate(inflater, frameBinding.container, true)

        return frameBinding.root
    }

    override fun onResume() {
        super.onResume()
        // The cast throws if the action bar model is not a ComponentModel, and the string is only
        // passed through as a label.
        Reflection.refreshModel(frameBinding.actionBar.model as ComponentModel?, "frameBinding.actionBar.model")
    }

    override fun onDetach() {
        super.onDetach()
        // Clearing the listener means the fragment keeps no reference to the host context after
        // detach.
        listener = null
    }
}
