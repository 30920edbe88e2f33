/*
 * Builds and shows the money-transfer feature's alert dialogs for one activity. Each show method
 * reads the activity from a weak reference and does nothing if it is gone. Otherwise it builds a
 * fresh alert with AlertFragmentFactory.Builder from string resources or supplied text, wires the
 * button handlers, and shows the alert on the activity's supportFragmentManager under a tag. Every
 * button handler dismisses the dialog before doing anything else. After that it runs a listener
 * supplied by the caller or, for the exit and error dialogs, calls the host activity through the
 * nested Listener interface. The public tag fields let the activity tell in onExitDetails which
 * exit dialog was confirmed.
 */
package com.norledex.rallaren.tools

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.rallaren.contacts.RallarenAddContactFragment
import com.norledex.rallaren.models.RallarenErrorListViewModel
import com.norledex.rallaren.transactionhistory.RallarenStatusFlowType
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.system.SupportUtils
import java.lang.ref.WeakReference

/**
 * Keeps no dialog between calls, so every show method creates a new fragment and several dialogs
 * can be shown one after another.
 */
class RallarenViewProvider(context: FragmentActivity) {

    /**
     * Hold a weak reference to the activity
     */
    private val activityRef = WeakReference(context)

    /**
     * Returns [FragmentActivity] if its reference is not null, null otherwise.
     */
    private val activity: FragmentActivity?
        get() = activityRef.get()

    /**
     * Used both as the fragment tag of the discard-recipient dialog and as the argument to
     * Listener.onExitDetails when that dialog is confirmed, so the activity can compare against
     * it.
     */
    val tagDiscardAddingRecipientConfirmation = "TAG_DISCARD_ADDING_RECIPIENT_CONFIRMATION"

    /**
     * Fragment tag of the request-money exit dialog, also reported through onExitDetails when its
     * positive button is pressed.
     */
    val tagCancelRequestMoneyDetailsVerification = "TAG_CANCEL_REQUEST_MONEY_DETAILS_VERIFICATION"

    /**
     * Fragment tag of the send-money exit dialog, also reported through onExitDetails when its
     * positive button is pressed.
     */
    val tagCancelSendMoneyDetailsVerification = "TAG_CANCEL_SEND_MONEY_DETAILS_VERIFICATION"

    /**
     * Show a popup asking the user to enable Autodeposit.
     *
     * @param leftButtonClickListener listener for the negative CTA
     * @param rightButtonClickListener listener for the positive CTA
     */
    fun showAutoDepositEnablePopup(leftButtonClickListener: View.OnClickListener, rightButtonClickListener: View.OnClickListener) {
        // If the activity has been collected, the call returns without showing anything and
        // neither listener will ever run.
        activity?.let { activity ->
            val fm = activity.supportFragmentManager
            val fragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_landing_autodeposit_popup_title)
                .addButton(R.id.negative, R.string.rallaren_landing_autodeposit_popup_button_negative,0 )
                .addButton(R.id.positive, R.string.rallaren_landing_autodeposit_popup_button_positive,0 )
                .addMessage(R.string.rallaren_landing_autodeposit_popup_message)
                .create()

            // The negative button goes through setLeftButtonListener while the positive one is
            // bound by id. In both handlers the dialog is dismissed first, so the caller's
            // listener runs after dismiss has been requested.
            fragment.setLeftButtonListener(View.OnClickListener { view ->
                fragment.dismiss()
                leftButtonClickListener.onClick(view)
            })

            // Right selection
            fragment.setClickListener(R.id.positive, View.OnClickListener { view ->
                fragment.dismiss()
                rightButtonClickListener.onClick(view)
            })

            fragment.setShowsDialog(true)
            // Shown under a literal tag rather than one of the tag fields.
            fragment.show(fm, "TAG_ENABLE_AUTO_DEPOSIT")
        }
    }


    /**
     * Show a verification alert dialog popup asking to confirm exiting the request money details.
     */
    fun showCancelRequestMoneyDetailsVerification() {
        activity?.let { activity ->

            val fm = activity.supportFragmentManager
            val fragment = AlertFragmentFactory.Builder()
                .addTitle(SupportUtils.convertHtml(this@RallarenViewProvider.activity?.getString(R.string.rallaren_request_money_details_cancel_verification_title)).toString())
                .addMessage(R.string.rallaren_request_money_details_cancel_verification_message)
                .addButton(R.id.negative, R.string.rallaren_request_money_details_cancel_verification_button_label_back_to_send_money,0 )
                .addButton(R.id.positive, R.string.rallaren_details_cancel_verification_button_label_exit,0 )
                .setLayoutId(R.layout.fragment_verification)
                .create()

            // One listener serves both buttons and branches on the clicked view's id; a view with
            // any other id does nothing. The activity is read again at click time, so if it has
            // been collected or does not implement Listener, the positive button only dismisses.
            val listener = DebouncedOnClickListener { v ->
                when (v.id) {
                    R.id.negative -> fragment.dismiss()
                    R.id.positive -> {
                        fragment.dismiss()
                        (this@RallarenViewProvider.activity as? Listener)?.onExitDetails(tagCancelRequestMoneyDetailsVerification)
                    }
                }
            }

            // Left selection
            fragment.setLeftButtonListener(listener)

            // Right selection
            fragment.setRightButtonListener(listener)

            fragment.setShowsDialog(true)
            // The tag used here is the same string the positive handler passes to onExitDetails.
            fragment.show(fm, tagCancelRequestMoneyDetailsVerification)
        }
    }

    /**
     * Show a verification alert dialog popup asking to confirm exiting the send money details.
     */
    fun showCancelSendMoneyDetailsVerification() {
        // Follows the same flow as the request-money exit dialog and differs only in its texts,
        // its title (given as a resource id) and the tag it reports.
        activity?.let { activity ->

            val fm = activity.supportFragmentManager
            val fragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_send_money_details_cancel_verification_title)
                .addMessage(R.string.rallaren_send_money_details_cancel_verification_message)
                .addButton(R.id.negative, R.string.rallaren_send_money_details_cancel_verification_button_label_back_to_send_money,0 )
                .addButton(R.id.positive, R.string.rallaren_details_cancel_verification_button_label_exit,0 )
                .setLayoutId(R.layout.fragment_verification)
                .create()

            // Negative only dismisses; positive dismisses and then reports
            // tagCancelSendMoneyDetailsVerification to a host activity that implements Listener.
            val listener = DebouncedOnClickListener { v ->
                when (v.id) {
                    R.id.negative -> fragment.dismiss()
                    R.id.positive -> {
                        fragment.dismiss()
                        (this@RallarenViewProvider.activity as? Listener)?.onExitDetails(tagCancelSendMoneyDetailsVerification)
                    }
                }
            }

            // Left selection
            fragment.setLeftButtonListener(listener)

            // Right selection
            fragment.setRightButtonListener(listener)

            fragment.setShowsDialog(true)
            fragment.show(fm, tagCancelSendMoneyDetailsVerification)
        }
    }

    /**
     * Shows a yes/no confirmation for cancelling a stop or reclaim. Only the yes button forwards
     * to clickListener, and only after dismissing.
     */
    fun showCancelStopReclaimConfirmationDialog(statusFlowType: RallarenStatusFlowType?, clickListener: View.OnClickListener) {
        // Any value other than STOP_RALLAREN, including null, selects the reclaim message. The
        // title and buttons are the reclaim ones in both cases.
        val message = if(statusFlowType == RallarenStatusFlowType.STOP_RALLAREN) {
            R.string.rallaren_transaction_history_cancel_stop_transfer_confirmation_message
        } else {
            R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_message
        }

        // The message is chosen before the activity is checked, so a missing activity still skips
        // the dialog entirely.
        activity?.let { activity ->
            val fm = activity.supportFragmentManager
            val fragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_title)
                .addButton(R.id.negative, R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_button_no, 0)
                .addButton(R.id.positive, R.string.rallaren_transaction_history_cancel_reclaim_money_confirmation_button_yes,0 )
                .addMessage(message)
                .create()

            // Right selection
            fragment.setClickListener(R.id.positive, View.OnClickListener { view ->
                fragment.dismiss()
                clickListener.onClick(view)
            })
            // Left selection
            fragment.setClickListener(R.id.negative, View.OnClickListener { fragment.dismiss() })
            // Both buttons are bound by id here, not through the left/right listener setters.
            fragment.setShowsDialog(true)
            fragment.show(fm, "TAG_ENABLE_AUTO_DEPOSIT")
        }
    }

    /**
     * Show a confirmation alert dialog popup when the CTA Close is pressed and not confirmed.
     */
    fun showDiscardAddingRallarenContactConfirmation(launchMode: RallarenAddContactFragment.LaunchMode?) {
        // Starts with the add-contact texts. The positive button always keeps the add-contact
        // label because it is not among the swapped values.
        var rallaren_add_contact_discard_confirmation_title = R.string.rallaren_add_contact_discard_confirmation_title
        var rallaren_add_contact_discard_confirmation_negative = R.string.rallaren_add_contact_discard_confirmation_negative 
        var rallaren_add_contact_discard_confirmation_message = R.string.rallaren_add_contact_discard_confirmation_message

        // Example: EDIT_CONTACT or TRANSACTION_HISTORY_EDIT_RESEND swaps the title, the negative
        // label and the message for the edit texts; any other mode, including null, keeps the add
        // texts.
        if (launchMode == RallarenAddContactFragment.LaunchMode.TRANSACTION_HISTORY_EDIT_RESEND || launchMode == RallarenAddContactFragment.LaunchMode.EDIT_CONTACT) {
            rallaren_add_contact_discard_confirmation_title = R.string.rallaren_edit_contact_discard_confirmation_title
            rallaren_add_contact_discard_confirmation_negative = R.string.rallaren_edit_contact_discard_confirmation_negative
            rallaren_add_contact_discard_confirmation_message = R.string.rallaren_edit_contact_discard_confirmation_message
        }

        activity?.let { activity ->
            val fm = activity.supportFragmentManager
            val fragment = AlertFragmentFactory.Builder()
                .addTitle(rallaren_add_contact_discard_confirmation_title)
                .addButton(R.id.negative, rallaren_add_contact_discard_confirmation_negative, 0)
                .addButton(R.id.positive, R.string.rallaren_add_contact_discard_confirmation_positive,0 )
                .addMessage(rallaren_add_contact_discard_confirmation_message)
                .addMessageContentDescription(rallaren_add_contact_discard_confirmation_message)
                .create()

            // Uses the same shared-listener pattern as the exit dialogs: negative only dismisses,
            // and positive dismisses and then reports tagDiscardAddingRecipientConfirmation to the
            // host.
            val listener = DebouncedOnClickListener { v ->
                when (v.id) {
                    R.id.negative -> fragment.dismiss()
                    R.id.positive -> {
                        fragment.dismiss()
                        (this@RallarenViewProvider.activity as? Listener)?.onExitDetails(tagDiscardAddingRecipientConfirmation)
                    }
                }
            }
            // Right selection
            fragment.setRightButtonListener(listener)

            // Left selection
            fragment.setLeftButtonListener(listener)

            // The message resource is also given as the message content description, so the spoken
            // text matches what is shown.
            fragment.setShowsDialog(true)
            fragment.show(fm, tagDiscardAddingRecipientConfirmation)
        }
    }

    private val tagReminderSent = "TAG_SEND_MONEY_REMINDER_SENT_CONFIRMATION"

    /**
     * Shows a single-button acknowledgment; pressing OK only dismisses it, and nothing is reported
     * to a caller or the activity.
     */
    fun showRallarenReminderSentConfirmation() {
        activity?.let {
            val fragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.rallaren_transaction_history_button_ok, 0)
                .addTitle(R.string.rallaren_transaction_history_send_reminder_confirmation_title)
                .addMessage(R.string.rallaren_transaction_history_send_reminder_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_transaction_history_send_reminder_confirmation_message)
                .create()

            fragment.setClickListener(R.id.positive, View.OnClickListener { fragment.dismiss() })
            fragment.setShowsDialog(true)
            fragment.show(it.supportFragmentManager, tagReminderSent)
        }
    }

    private val tagRequestMoneyReminderSent = "TAG_REQUEST_MONEY_REMINDER_SENT_CONFIRMATION"

    /**
     * Same as the send-money reminder confirmation, but with request-money texts and its own tag.
     */
    fun showRallarenRequestMoneyReminderSentConfirmation() {
        activity?.let {
            val fragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.rallaren_transaction_history_button_ok, 0)
                .addTitle(R.string.rallaren_transaction_history_request_money_reminder_confirmation_title)
                .addMessage(R.string.rallaren_transaction_history_request_money_reminder_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_transaction_history_request_money_reminder_confirmation_message)
                .create()
            fragment.setClickListener(R.id.positive, View.OnClickListener { fragment.dismiss() })
            fragment.setShowsDialog(true)
            fragment.show(it.supportFragmentManager, tagRequestMoneyReminderSent)
        }
    }

    private val tagRecipientAddedConfirmation = "TAG_RECIPIENT_ADDED_SUCCESS_CONFIRMATION"

    /**
     * Show a dialog to the user confirmation that the recipient was added successfully.
     * @param onDismiss callback that is called on dismiss
     */
    fun showRallarenContactAddedSuccessConfirmation(onDismiss: () -> Unit = {}) {
        activity?.let { activity ->

            val fragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_add_contact_contact_added_confirmation_title)
                .addButton(R.id.positive, R.string.rallaren_add_contact_contact_added_confirmation_positive, 0)
                .addMessage(activity.getString(R.string.rallaren_add_contact_contact_added_confirmation_message))
                .addMessageContentDescription(R.string.rallaren_add_contact_contact_added_confirmation_message)
                .create()

            fragment.setClickListener(R.id.positive, View.OnClickListener {
                fragment.dismiss()
                onDismiss()
            })

            // Dismiss and remove any current confirmation messages.
            AlertFragmentFactory.dismissPreviousMessage(
                activity.supportFragmentManager, tagRecipientAddedConfirmation
            )
            // Called after dismissPreviousMessage with the same tag, so any earlier confirmation
            // under this tag is dealt with before the new one is shown.
            fragment.show(activity.supportFragmentManager, tagRecipientAddedConfirmation)
        }
    }


    /**
     * Show a dialog to the user confirmation that the recipient was updated successfully.
     * @param clickListener called when the positive button is pressed
     */
    fun showRallarenRecipientUpdatedSuccessConfirmation(clickListener: View.OnClickListener) {
        // Reuses the contact-added positive button label. Pressing it dismisses and then forwards
        // the click view to clickListener.
        activity?.let { activity ->

            val fragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_recipient_edit_success_title)
                .addButton(R.id.positive, R.string.rallaren_add_contact_contact_added_confirmation_positive, 0)
                .addMessage(R.string.rallaren_recipient_edit_success_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_recipient_edit_success_confirmation_message)
                .create()

            fragment.setClickListener(R.id.positive, View.OnClickListener { view ->
                fragment.dismiss()
                clickListener.onClick(view)
            })
            fragment.setShowsDialog(true)
            // Uses a literal tag; no field holds this value.
            fragment.show(activity.supportFragmentManager, "TAG_RECIPIENT_UPDATED_SUCCESS_CONFIRMATION")
        }
    }

    private val tagRecipientDeletedConfirmation = "TAG_RECIPIENT_DELETED_SUCCESS_CONFIRMATION"

    /**
     * Show a dialog to the user confirmation that the recipient was deleted successfully.
     * @param clickListener called when the positive button is pressed
     */
    fun showRallarenContactDeletedSuccessConfirmation(clickListener: View.OnClickListener) {
        // No title is added, so the dialog shows only the removal message and one button.
        activity?.let { activity ->

            val fragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.rallaren_add_contact_contact_added_confirmation_positive, 0)
                .addMessage(R.string.rallaren_edit_contact_contact_removed_confirmation_message)
                .addMessageContentDescription(R.string.rallaren_edit_contact_contact_removed_confirmation_message)
                .create()

            fragment.setClickListener(R.id.positive, View.OnClickListener { view ->
                fragment.dismiss()
                clickListener.onClick(view)
            })
            fragment.setShowsDialog(true)
            fragment.show(activity.supportFragmentManager, tagRecipientDeletedConfirmation)
        }
    }

    /**
     * Show dialog to provide user with option to cancel delete action.
     * @param clickListener called when the negative button is pressed
     */
    fun showRallarenDeleteContactConfirmation(clickListener: View.OnClickListener) {
        // Here the negative button carries the action: it dismisses and then calls clickListener,
        // while the positive button only dismisses.
        activity?.let { activity ->
            val fragment = AlertFragmentFactory.Builder()
                .addButton(R.id.positive, R.string.rallaren_delete_contact_verification_positive, 0)
                .addButton(R.id.negative, R.string.rallaren_delete_contact_verification_negative, 0)
                .addMessage(R.string.rallaren_delete_contact_verification_message)
                .addMessageContentDescription(R.string.rallaren_delete_contact_verification_message)
                .create()

            fragment.setClickListener(R.id.negative, View.OnClickListener { view ->
                fragment.dismiss()
                clickListener.onClick(view)
            })
            fragment.setClickListener(R.id.positive, View.OnClickListener { fragment.dismiss() })


            // setShowsDialog(true) is called before show, as in most methods, so the fragment
            // appears as a dialog.
            fragment.setShowsDialog(true)
            fragment.show(activity.supportFragmentManager, tagRecipientDeletedConfirmation)
        }
    }

    /**
     * Show an error dialog to let users know they do not have a relationship with the selected contact.
     */
    fun showValidateExistingRelationshipWithRecipientError() {
        // Shows a single-button error; its close button dismisses and then tells the host
        // activity.
        activity?.let { activity ->
            val fm = activity.supportFragmentManager
            val fragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_request_money_details_validate_existing_relationship_with_recipient_error_title)
                .addMessage(R.string.rallaren_request_money_details_validate_existing_relationship_with_recipient_error_message)
                .addButton(R.id.positive, R.string.rallaren_request_money_details_validate_existing_relationship_with_recipient_error_button_label_close,0 )
                .setLayoutId(R.layout.fragment_verification)
                .create()

            // No negative button is added, so only the positive branch can be reached through the
            // right button listener. The callback goes through fragment.activity rather than the
            // weak reference, reaching whichever activity hosts the fragment when it is clicked.
            val listener = DebouncedOnClickListener { v ->
                when (v.id) {
                    R.id.negative -> fragment.dismiss()
                    R.id.positive -> {
                        fragment.dismiss()
                        (fragment.activity as? Listener)?.onCloseValidateExistingRelationshipWithRecipientError()
                    }
                }
            }

            // Right selection
            fragment.setRightButtonListener(listener)

            fragment.setShowsDialog(true)
            fragment.show(fm, "TAG_VALIDATE_EXISTING_RELATIONSHIP_WITH_RECIPIENT_ERROR")
        }
    }

    /**
     * Shows the OTVC error message.
     *
     * This method displays an alert dialog with the provided OTVC error state and a callback
     * for the positive button.
     *
     * @param clickListener The listener called when the positive button is pressed.
     * @param state The OTVC error UI state containing title, message, and buttons to show.
     */
    fun showOtvcPushNotRegisteredError(clickListener: View.OnClickListener, state: RallarenErrorListViewModel.OtvcErrorUiState) {
        // Title, message and both button labels come from state rather than resources, so the
        // caller controls all the text.
        activity?.let { activity ->
            val fm = activity.supportFragmentManager
            // disableFlagDialerLinks is set on the builder before any text is added, and the
            // vertical alert layout is chosen.
            val fragment = AlertFragmentFactory.Builder()
                .disableFlagDialerLinks()
                .addTitle(state.errorTitle)
                .addMessage(state.errorMessage)
                .addButton(R.id.negative, state.negativeCta, 0)
                .addButton(R.id.positive, state.positiveCta,0 )
                .setLayoutId(R.layout.fragment_simple_alert_vertical)
                .create()

            // Only the positive button forwards to clickListener; the negative one just dismisses.
            fragment.setClickListener(R.id.positive, View.OnClickListener { view ->
                fragment.dismiss()
                clickListener.onClick(view)
            })
            fragment.setClickListener(R.id.negative, View.OnClickListener { fragment.dismiss() })

            fragment.setShowsDialog(true)
            fragment.show(fm, "TAG_OTVC_PUSH_NOT_REGISTERED_ERROR")
        }
    }

    /**
     * Implemented by the host activity to get callbacks from the exit and error dialogs. Every
     * call site uses a safe cast, so an activity that does not implement it gets no callbacks and
     * the dialogs still dismiss.
     */
    interface Listener {

        /**
         * Called after the relationship error dialog is dismissed through its close button.
         */
        fun onCloseValidateExistingRelationshipWithRecipientError()

        /**
         * fragmentTag is one of the three public tag fields and identifies which exit or discard
         * dialog was confirmed.
         */
        fun onExitDetails(fragmentTag: String)
    }
}
