/*
 * Shows the exit confirmation dialog for the receive-money details steps. The activity is held
 * weakly, so a call made after the activity is gone does nothing. The message depends on
 * isDecline. "Go back" only closes the dialog, while "exit" closes it and then forwards the click
 * to the caller's listener.
 */
package com.norledex.rallaren.receivemoney

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import java.lang.ref.WeakReference

class RallarenReceiveMoneyViewProvider(context: FragmentActivity) {
    private val contextRef = WeakReference(context)

    fun showRallarenReceiveMoneyDetailsCancelFlow(
        clickListener: View.OnClickListener,
        isDecline: Boolean
    ) {
        val context = contextRef.get()
        if (context == null) return

        // Choose the message for a decline exit or an accept exit.
        val messageId =
            if (isDecline) R.string.rallaren_receive_money_decline_transfer_exit_popup_message else R.string.rallaren_receive_money_accept_transfer_exit_popup_message
        val dialog: SimpleAlertFragment =
            AlertFragmentFactory.Builder()
                .addButton(
                    R.id.positive,
                    R.string.rallaren_receive_money_exit_popup_exit_button,
                    0
                )
                .addButton(
                    R.id.negative,
                    R.string.rallaren_receive_money_exit_popup_go_back_button,
                    0
                )
                .addTitle(R.string.rallaren_receive_money_exit_popup_title)
                .addMessage(messageId)
                .create()

        dialog.setClickListener(R.id.negative, View.OnClickListener {
            // Only closes the dialog
            dialog.dismiss()
        })
        // The dialog is dismissed before the caller's listener runs, and the listener receives the
        // clicked view.
        dialog.setClickListener(
            R.id.positive,
            View.OnClickListener { view ->
                dialog.dismiss()
                clickListener.onClick(view)
            }
        )
        dialog.setShowsDialog(true)
        // The tag identifies this dialog in the activity's fragment manager.
        dialog.show(context.getSupportFragmentManager(), "TAG_RALLAREN_RECEIVE_MONEY_DETAILS_CANCEL_FLOW")
    }
}
