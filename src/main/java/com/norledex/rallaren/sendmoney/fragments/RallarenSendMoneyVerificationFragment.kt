/*
 * Shows the send-money verification dialog and binds it to a view model scoped to the activity, so
 * other screens in the same activity share its state. onCreateView inflates and stores the
 * binding. onViewCreated then gives that binding the view model and a presenter, and starts the
 * observers that fill the recipient and schedule parts.
 */
package com.norledex.rallaren.sendmoney.fragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.norledex.rallaren.RallarenBaseVerificationFragment
import com.norledex.rallaren.R
import com.norledex.rallaren.databinding.FragmentRallarenSendMoneyVerificationBinding
import com.norledex.rallaren.models.RallarenMoveMoneyViewModel
import com.norledex.rallaren.models.RallarenScheduleVerificationUiModel
import com.norledex.rallaren.tools.RallarenMoveMoneyPresenter
import com.norledex.tools.basic.resources.getString
import rallaren.movemoney.callbacks.FunctionObserver

class RallarenSendMoneyVerificationFragment : RallarenBaseVerificationFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var contentBinding: FragmentRallarenSendMoneyVerificationBinding

    var initialized = false

    /**
     * activityViewModels returns the same instance to every fragment of the hosting activity, so
     * clearing the transfer on cancel is seen by those fragments too.
     */
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    /**
     * Clears the pending transfer when the dialog is canceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        moveMoneyViewModel.emtTransfer.value = null
        super.onCancel(dialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentRallarenSendMoneyVerificationBinding
        .inflate(inflater, container, false)
        .apply {
        // The binding is stored before the root is returned, so it is already set when
        // onViewCreated reads it.
        contentBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        moveMoneyViewModel.context = context

        contentBinding.apply {
            // Using the view lifecycle lets LiveData bindings in the layout update only while this
            // view exists.
            lifecycleOwner = viewLifecycleOwner
            model = moveMoneyViewModel
            // The presenter receives the view lifecycle owner and the shared view model.
            presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, moveMoneyViewModel)

            rallarenSendMoneyVerificationAccountContainer.primaryDivider.visibility = View.GONE
            rallarenSendMoneyVerificationAccount.setActionIconVisibility(View.GONE)
        }

        // Recipient and schedule changes go through the outlined SendMoneyVerificationCallback:
        // kind 0 updates the transfer method label, kind 1 fills the schedule rows and buttons.
        moveMoneyViewModel.recipient.observe(viewLifecycleOwner, FunctionObserver<Any?>(SendMoneyVerificationCallback(this, 0), 0))
        moveMoneyViewModel.transferScheduleVerificationUiModel.observe(viewLifecycleOwner, FunctionObserver<Any?>(SendMoneyVerificationCallback(this, 1), 0))
    }
}
