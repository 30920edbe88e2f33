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

/**
 * Verification step of the send-money flow; its content shows the pending transfer held in the
 * activity-scoped view model, so it sees the same state as the other fragments of the flow.
 */
class RallarenSendMoneyVerificationFragment : RallarenBaseVerificationFragment() {

    lateinit var contentBinding: FragmentRallarenSendMoneyVerificationBinding

    var initialized = false

    /**
     * Scoped to the activity so the recipient, schedule and transfer set by earlier screens are
     * visible here.
     */
    val moveMoneyViewModel: RallarenMoveMoneyViewModel by activityViewModels()

    /**
     * Clears the pending transfer when the dialog is canceled.
     */
    override fun onCancel(dialog: DialogInterface) {
        // Cleared before the base class handles the cancel, so a dismissed dialog leaves no stale
        // transfer for the next attempt.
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
        // Binding is only valid after this assignment; onViewCreated relies on it being set first.
        contentBinding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the binding reads the model, which may need the context to format its
        // values.
        moveMoneyViewModel.context = context

        contentBinding.apply {
            // Binds LiveData in the layout to the view lifecycle so updates stop once the view is
            // destroyed.
            lifecycleOwner = viewLifecycleOwner
            model = moveMoneyViewModel
            presenter = RallarenMoveMoneyPresenter(viewLifecycleOwner, moveMoneyViewModel)

            rallarenSendMoneyVerificationAccountContainer.primaryDivider.visibility = View.GONE
            rallarenSendMoneyVerificationAccount.setActionIconVisibility(View.GONE)
        }

        // A result without success is ignored, so the contact row keeps whatever it last showed.
        moveMoneyViewModel.recipient.observe(viewLifecycleOwner, { corResult ->
            val recipient = corResult.success ?: return@observe

            val contactView = contentBinding.rallarenSendMoneyVerificationRecipientContact
            val context: Context = contentBinding.root.context

            // With a saved contact, the contact's display name is the title and the recipient text
            // moves to the subtitle, with a profile badge and a tinted chevron; otherwise the
            // recipient text alone is the title.
            if (moveMoneyViewModel.selectedContact != null) {
                // A contact without a display name gets an empty title rather than the recipient
                // text.
                contactView.setNameText(moveMoneyViewModel.selectedContact?.data?.displayName ?: "")
                contactView.setSubText(recipient.getDisplayRecipient(context.resources), true)
                contactView.viewProfileBadgeVisibility = View.VISIBLE
                val icon = context.getDrawable(R.drawable.ic_chevron_right)
                icon?.setTint(
                    context.getColor(
                        R.color.nova_contact_chevron
                    )
                )
                contactView.setCustomIcon(icon)
            } else {
                contactView.setNameText(recipient.getDisplayRecipient(context.resources))
            }
            contactView.setInitials(nickname = moveMoneyViewModel.selectedContact?.data?.nickName, recipient = recipient)
            // Keeps the account type in the model in step with the recipient just received.
            moveMoneyViewModel.accountType.set(recipient.selectedAccountType)
        })
        moveMoneyViewModel.transferScheduleVerificationUiModel.observe(viewLifecycleOwner, { verificationUiModel: RallarenScheduleVerificationUiModel? ->
            verificationUiModel ?: return@observe
            /**
             * Fill out start date, frequency, and end info
             */
            contentBinding.apply {
                clTransferSchedule.transferStartingOn.setTertiaryDataText(verificationUiModel.startingOn)
                // Visibility is set on every update, both ways, so a schedule that later drops its
                // end date hides the row again.
                if (!verificationUiModel.showEnds) clTransferSchedule.transferEnds.visibility = View.GONE
                else clTransferSchedule.transferEnds.visibility = View.VISIBLE
                clTransferSchedule.transferEnds.setTertiaryDataText(getString(verificationUiModel.ends))
                if (verificationUiModel.showFrequency) {
                    clTransferSchedule.transferFrequency.visibility = View.VISIBLE
                    clTransferSchedule.transferFrequency.setTertiaryDataText(getString(verificationUiModel.frequencyRes))
                } else {
                    clTransferSchedule.transferFrequency.visibility = View.GONE
                }
            }
        })
    }
}
