/*
 * Builds and shows the alert dialogs of the fulfill money flow: cancel confirmation, adding the
 * requestor to contacts, discarding an added or edited contact, and contact-added success. The
 * activity is held through a weak reference, and each method does nothing once that reference is
 * cleared. In every dialog, one button gets an AlertClickForwardListener that wraps the caller's
 * click listener. In three of the dialogs the other button gets a SimpleAlertClickListener. Each
 * listener gets its own numeric code, and each fragment is shown under a fixed tag.
 */
package com.norledex.rallaren.fulfillmoney

import com.norledex.rallaren.fulfillmoney.AlertClickForwardListener
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.contacts.SimpleAlertClickListener
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import java.lang.ref.WeakReference

class RallarenFulfillMoneyRequestViewProvider(context: FragmentActivity) {
    /**
     * A weak reference does not keep the activity alive, and get() returns null once the activity
     * has been collected, hence the null checks before each dialog.
     */
    private val activityReference: WeakReference<FragmentActivity?> = WeakReference<FragmentActivity?>(context)

    fun showCancelFulfillMoneyRequestConfirmationtDialog(clickListener: View.OnClickListener) {
        val activity: FragmentActivity? = activityReference.get()
        if (activity != null) {
            val alertFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive,
                    R.string.rallaren_fulfill_money_cancel_confirmation_exit_button, 0)
                .addButton(R.id.negative,
                    R.string.rallaren_fulfill_money_cancel_confirmation_goback_button, 0)
                .addTitle(R.string.rallaren_fulfill_money_cancel_confirmation_title)
                .addMessage(R.string.rallaren_fulfill_money_cancel_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_fulfill_money_cancel_confirmation_message)
                .create()
            // Only the positive (exit) button forwards to the caller's listener. The negative (go
            // back) button gets just the simple listener.
            alertFragment.setClickListener(R.id.negative, SimpleAlertClickListener(alertFragment, 2))
            alertFragment.setClickListener(R.id.positive, AlertClickForwardListener(alertFragment,
                clickListener, 10))
            // With showsDialog true, the fragment is shown as a dialog window rather than embedded
            // in a container.
            alertFragment.showsDialog = true
            // The tag names this fragment in the activity's support fragment manager.
            alertFragment.show(activity.getSupportFragmentManager(),
                "TAG_CANCEL_FULFILL_MONEY_REQUEST_CONFIRMATION_DIALOG")
        }
    }

    fun showFulfillMoneyRequestAddRequestToContactListDialog(clickListener: View.OnClickListener) {
        val activity: FragmentActivity? = activityReference.get()
        if (activity != null) {
            val alertFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive,
                    R.string.rallaren_fulfill_money_accept_add_requestor_add_button, 0)
                .addButton(R.id.negative,
                    R.string.rallaren_fulfill_money_accept_add_requestor_back_button, 0)
                .addTitle(R.string.rallaren_fulfill_money_accept_add_requestor_title)
                .addMessage(R.string.rallaren_fulfill_money_accept_add_requestor_message)
                .addMessageContentDescription(R.string.rallaren_fulfill_money_accept_add_requestor_message_description)
                .create()
            // As in the cancel dialog, the positive (add) button forwards to clickListener and the
            // back button uses the simple listener.
            alertFragment.setClickListener(R.id.negative, SimpleAlertClickListener(alertFragment, 3))
            alertFragment.setClickListener(R.id.positive, AlertClickForwardListener(alertFragment,
                clickListener, 11))
            alertFragment.showsDialog = true
            alertFragment.show(activity.getSupportFragmentManager(), "TAG_FULFILL_MONEY_REQUEST_ADD_REQUESTOR_TO_CONTACT_LIST"
            )
        }
    }

    /**
     * Uses the add-contact title, negative button and message by default. These switch to the edit
     * texts for the two editing launch modes.
     */
    fun showDiscardAddingRallarenContactConfirmation(launchMode: RallarenAddContactFragment.LaunchMode?,  clickListener: View.OnClickListener) {
        var title: Int = R.string.rallaren_add_contact_discard_confirmation_title
        var button1: Int = R.string.rallaren_add_contact_discard_confirmation_negative
        var message: Int = R.string.rallaren_add_contact_discard_confirmation_message
        // Enum constants are singletons, so identity comparison is enough. A null launch mode
        // keeps the add texts.
        if (launchMode != null && (launchMode === RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND || launchMode === RallarenAddContactFragment.LaunchMode.EDIT_CONTACT)) {
            title = R.string.rallaren_edit_contact_discard_confirmation_title
            button1 = R.string.rallaren_edit_contact_discard_confirmation_negative
            message = R.string.rallaren_edit_contact_discard_confirmation_message
        }
        val activity: FragmentActivity? = activityReference.get()
        if (activity != null) {
            val alertFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(title)
                .addButton(R.id.negative, button1, 0)
                .addButton(R.id.positive, R.string.rallaren_add_contact_discard_confirmation_positive, 0)
                .addMessage(message)
                .addMessageContentDescription(message)
                .create()
            // Unlike the other dialogs, here the negative button forwards to clickListener and the
            // positive button gets the simple listener.
            alertFragment.setClickListener(R.id.positive, SimpleAlertClickListener(alertFragment, 1))
            alertFragment.setClickListener(R.id.negative, AlertClickForwardListener(alertFragment,
                clickListener, 9))
            alertFragment.showsDialog = true
            alertFragment.show(activity.getSupportFragmentManager(),
                "TAG_FULFILL_MONEY_DISCARD_ADDING_RECIPIENT_CONFIRMATION")
        }
    }

    fun showRallarenContactAddedSuccessConfirmation(clickListener: View.OnClickListener) {
        val activity: FragmentActivity? = activityReference.get()
        if (activity != null) {
            val alertFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_add_contact_contact_added_confirmation_title)
                .addButton(R.id.positive,
                    R.string.rallaren_add_contact_contact_added_confirmation_positive, 0)
                .addMessage(activityReference.get()?.getString(R.string.rallaren_add_contact_contact_added_confirmation_message))
                .addMessageContentDescription(R.string.rallaren_add_contact_contact_added_confirmation_message)
                .enableFlagModal()
                .create()
            // This dialog has only one button, so the positive button forwarding to clickListener
            // is its only action. It is also marked modal above.
            alertFragment.setClickListener(R.id.positive, AlertClickForwardListener(alertFragment,
                clickListener, 8))
            alertFragment.show(activity.getSupportFragmentManager(),
                "TAG_FULFILL_MONEY_REQUEST_RECIPIENT_ADDED_SUCCESS_CONFIRMATION")
        }
    }
}
