/*
 * Verification step of receiving money: builds a shared verification frame, places this screen's
 * content inside it, then fills both bindings from the view model looked up on the hosting
 * activity. The interaction listener comes from the host in onAttach and is cleared in onDetach.
 * The frame's two buttons get debounced verification click listeners with action ids 0 and 1.
 */
package com.norledex.rallaren.receivemoney.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenReceiveMoneyVerificationBinding
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyFrameGenerator
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyPresenter
import com.norledex.rallaren.receivemoney.RallarenReceiveMoneyViewModel
import com.norledex.rallaren.receivemoney.interfaces.RallarenReceiveMoneyInteractionListener
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding
import com.norledex.tools.system.ViewModelProviders

class RallarenReceiveMoneyVerificationFragment : RallarenBaseVerificationFragment() {

    lateinit var frameBinding: LayoutBindingVerificationFrameBinding
    lateinit var contentBinding: FragmentRallarenReceiveMoneyVerificationBinding

    lateinit var activeModel: RallarenReceiveMoneyViewModel
    var presenter: RallarenReceiveMoneyPresenter? = null

    var interactionListener: RallarenReceiveMoneyInteractionListener? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The safe cast leaves the listener null when the host does not implement the interface,
        // so listener calls elsewhere quietly do nothing.
        interactionListener = context as? RallarenReceiveMoneyInteractionListener
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        // Attaching to the frame's container nests the content inside the frame, and only the
        // frame root is returned as the fragment's view.
        contentBinding = FragmentRallarenReceiveMoneyVerificationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onDetach() {
        super.onDetach()
        interactionListener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no activity, none of the setup below runs and activeModel stays uninitialised.
        activity?.let {
            activeModel = ViewModelProviders.of(it).get(RallarenReceiveMoneyViewModel::class.java)

            val generator = RallarenReceiveMoneyFrameGenerator()

            // isDeclined is null when the view model holds no active transfer yet; the frame
            // generator receives that null as is.
            frameBinding.model = generator.prepareReceiveMoneyVerificationFrame(
                activeModel.activeTransfer.value?.isDeclined,
                DebouncedOnClickListener(ReceiveMoneyVerificationClickListener(this, 0)),
                DebouncedOnClickListener(ReceiveMoneyVerificationClickListener(this, 1))
            )

            // Tying the content binding to the view's lifecycle stops its observation when the
            // view is destroyed, even if the fragment itself lives on.
            contentBinding.lifecycleOwner = viewLifecycleOwner
            presenter = RallarenReceiveMoneyPresenter(viewLifecycleOwner, context, activeModel)
            // This assigns the transfer's current value once rather than the LiveData, so the
            // binding shows a snapshot taken at view creation.
            contentBinding.activeTransfer = activeModel.activeTransfer.value
            contentBinding.presenter = presenter
        }
    }
}
