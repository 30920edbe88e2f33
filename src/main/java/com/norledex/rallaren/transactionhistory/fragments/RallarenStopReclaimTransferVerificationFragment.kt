/*
 * Shows the verification screen for stopping or reclaiming a transfer. onCreateView nests the
 * content layout inside a shared verification frame. onViewCreated then gives the frame its model,
 * records whether this is a money request and builds the presenter that the content binds to. The
 * frame's back button pops the screen, and its confirm button runs verify, which hands the
 * presenter's active transfer to the hosting context. The tab and flow type come from an
 * activity-scoped view model, so this screen uses whatever the activity set before it was shown.
 */
package com.norledex.rallaren.transactionhistory.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.databinding.FragmentRallarenStopReclaimTransferVerificationBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.rallaren.transactionhistory.RallarenStatusFrameGenerator
import com.norledex.rallaren.transactionhistory.interfaces.RallarenStatusCallback
import com.norledex.rallaren.transactionhistory.models.RallarenTransactionHistoryViewModel
import com.norledex.rallaren.transactionhistory.presenters.RallarenStopTransferDetailPresenter
import com.norledex.framework.ui.databinding.LayoutBindingVerificationFrameBinding

class RallarenStopReclaimTransferVerificationFragment : RallarenBaseVerificationFragment() {

    private lateinit var frameBinding: LayoutBindingVerificationFrameBinding
    private lateinit var contentBinding: FragmentRallarenStopReclaimTransferVerificationBinding
    /**
     * Assigned in onViewCreated and read by verify, so confirm clicks rely on the view having been
     * created first.
     */
    internal lateinit var presenter: RallarenStopTransferDetailPresenter

    internal val transactionHistoryViewModel: RallarenTransactionHistoryViewModel by activityViewModels()
    private val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()
    private val isMoneyRequestKey = "isMoneyRequest"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        frameBinding = LayoutBindingVerificationFrameBinding.inflate(inflater, container, false)
        // Passing true attaches the content into the frame's container, so only the frame root is
        // returned.
        contentBinding = FragmentRallarenStopReclaimTransferVerificationBinding.inflate(inflater, frameBinding.container, true)
        return frameBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBoolean gives false when the key is absent, so this is null only when the fragment
        // has no arguments.
        val isMoneyRequest: Boolean? = arguments?.getBoolean(isMoneyRequestKey, false)
        // The first argument is true only for the REQUESTED tab; a null tab value counts as false.
        frameBinding.model = RallarenStatusFrameGenerator().prepareStopReclaimTransferVerificationFrame(
            transactionHistoryViewModel.selectedTab.value == RallarenTransactionHistoryViewModel.RallarenTransactionHistoryTab.REQUESTED,
            statusFlowType = transactionHistoryViewModel.selectedFlowType,
            DebouncedOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() },
            DebouncedOnClickListener { verify() }
        )

        transactionHistoryViewModel.moneyRequestVerification = isMoneyRequest ?: false


        presenter = RallarenStopTransferDetailPresenter(
            viewLifecycleOwner,
            context,
            transactionHistoryViewModel,
            moveMoneyViewModel.stopTransferVerificationStepTwoTopNote
        )
        contentBinding.presenter = presenter
    }

    /**
     * Confirms the verified stop or reclaim through the host; any other flow type does nothing.
     */
    private fun verify() {
        // If the hosting context does not implement the callback, the cast yields null and
        // confirming does nothing.
        val callback = requireContext() as? RallarenStatusCallback
        when (transactionHistoryViewModel.selectedFlowType) {
            RallarenStatusFlowType.STOP_RALLAREN -> callback?.beginStopTransfer(presenter.activeStopTransfer)
            RallarenStatusFlowType.RECLAIM_RALLAREN -> callback?.beginReclaimTransfer(presenter.activeStopTransfer)
            else -> Unit
        }
    }
}
