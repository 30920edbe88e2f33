/*
 * Shows the confirmation dialogs of the autodeposit settings flow: removing a pending
 * registration, unregistering an active one, discarding edits and abandoning setup. The activity
 * is held only weakly, and every show method does nothing once it has been collected. The first
 * two dialogs report a confirmed choice by casting the fragment's hosting activity to Listener.
 * The last two dialogs instead run a lambda or listener supplied by the caller. Each dialog is
 * built with AlertFragmentFactory, given its click handlers, and then shown under its own fragment
 * tag.
 */
package com.norledex.rallaren.autodepositsettings.tools

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.norledex.ebanking.models.etransfers.autodepositsettings.EmtAutodepositRegistration
import com.norledex.rallaren.DebouncedOnClickListener
import com.norledex.rallaren.R
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import java.lang.ref.WeakReference

/**
 * Only a weak reference to the activity is kept, so this provider never keeps a finished activity
 * in memory.
 */
class RallarenAutodepositSettingsViewProvider(context: FragmentActivity) {

    /**
     * Implemented by the hosting activity. Both callbacks receive the registration exactly as it
     * was passed to the show method, and that may be null.
     */
    interface Listener {
        fun onAlertCancelRegistration(emtAutodepositRegistration: EmtAutodepositRegistration?)
        fun onAlertUnregisterAutodeposit(emtAutodepositRegistration: EmtAutodepositRegistration?)
    }

    private val activityRef = WeakReference(context)

    /**
     * Asks the user to confirm cancelling a registration. A positive answer reaches
     * Listener.onAlertCancelRegistration.
     */
    fun showRemoveAutodepositVerification(emtAutodepositRegistration: EmtAutodepositRegistration?) {
        activityRef.get()?.also {
            // A null registration, or any type other than MOBILE, selects the email wording. For
            // example, a MOBILE registration gets the phone message and an EMAIL one gets the
            // email message.
            val messageRes: Int = if (emtAutodepositRegistration?.registrationType == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE)
                R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_message_phone
            else
                R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_message_email

            // The button ids R.id.negative and R.id.positive are what the shared click listener
            // below checks to tell the two buttons apart.
            val removeVerificationFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_title)
                .addMessage(messageRes)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_button_no,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_button_yes,
                    0
                )
                .setLayoutId(R.layout.fragment_verification)
                .create()

            // Positive button forwards the registration to the hosting Listener; either button closes the alert
            val listener = DebouncedOnClickListener { view ->
                if (view?.id == R.id.positive) {
                    (removeVerificationFragment.activity as? Listener)?.onAlertCancelRegistration(emtAutodepositRegistration)
                }
                // Runs for both buttons, after the callback, so the dialog closes whether or not a
                // Listener was found.
                removeVerificationFragment.dismiss()
            }

            // One debounced listener serves both sides. The clicked view's id decides whether the
            // callback fires.
            removeVerificationFragment.setLeftButtonListener(listener)
            removeVerificationFragment.setRightButtonListener(listener)
            removeVerificationFragment.showsDialog = true
            // The tag identifies this dialog in the activity's support FragmentManager.
            removeVerificationFragment.show(it.supportFragmentManager, "tagCancelVerification")
        }
    }

    /**
     * Same flow as the removal dialog, but the confirmation goes to onAlertUnregisterAutodeposit.
     * The message is resolved to a String through the activity before the fragment is built.
     */
    fun showUnregisterAutodepositVerification(emtAutodepositRegistration: EmtAutodepositRegistration?) {
        activityRef.get()?.also {

            // As in the removal dialog, a null registration or a non-MOBILE type falls back to the
            // email text.
            val verificationMessage: String = if (emtAutodepositRegistration?.registrationType == EmtAutodepositRegistration.EmtDirectDepositRegistrationType.MOBILE)
                it.getString(R.string.rallaren_autodeposit_settings_popup_unregister_verification_message_phone)
            else
                it.getString(R.string.rallaren_autodeposit_settings_popup_unregister_verification_message_email)

            val unregisterVerificationFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_popup_unregister_verification_title)
                .addMessage(verificationMessage)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_autodeposit_settings_popup_cancel_registration_verification_button_no,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_autodeposit_settings_popup_unregister_verification_button_yes,
                    0
                )
                .setLayoutId(R.layout.fragment_verification)
                .create()

            // Positive button forwards the registration to the hosting Listener; either button closes the alert
            val listener = DebouncedOnClickListener { view ->
                if (view?.id == R.id.positive) {
                    (unregisterVerificationFragment.activity as? Listener)?.onAlertUnregisterAutodeposit(emtAutodepositRegistration)
                }
                unregisterVerificationFragment.dismiss()
            }

            // The listener is assigned to right then left, which is the reverse of the removal
            // dialog. Because one shared listener handles both buttons, the order has no effect on
            // which callback fires.
            unregisterVerificationFragment.setRightButtonListener(listener)
            unregisterVerificationFragment.setLeftButtonListener(listener)
            unregisterVerificationFragment.showsDialog = true
            unregisterVerificationFragment.show(it.supportFragmentManager, "tagUnregisterVerification")
        }
    }

    /**
     * Asks whether to discard unsaved edits. The action runs only from the R.id.negative button,
     * which carries the _button_yes label. The R.id.positive button, labelled _button_no, only
     * closes the dialog.
     */
    fun showDiscardAutodepositSettingsEditAutodepositDialog(action: () -> Unit) {
        activityRef.get()?.also {
            val discardChangesFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_title)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_button_yes,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_button_no,
                    0
                )
                .addMessage(R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_message)
                .addMessageContentDescription(R.string.rallaren_autodeposit_settings_cancel_edit_autodeposit_dialog_verfication_message)
                .create()

            // These handlers are plain View.OnClickListener instances bound by id, without the
            // debouncing used by the first two dialogs.
            discardChangesFragment.setClickListener(
                R.id.positive,
                View.OnClickListener {
                    discardChangesFragment.dismiss()
                }
            )

            discardChangesFragment.setClickListener(
                R.id.negative,
                View.OnClickListener {
                    discardChangesFragment.dismiss()
                    // Runs after dismiss, so the action sees the dialog already closing.
                    action()
                }
            )

            // The dialog is shown as a floating dialog under its own tag.
            discardChangesFragment.showsDialog = true
            discardChangesFragment.show(
                it.supportFragmentManager,
                "tagDiscardAutodepositSettingsEditAutodepositVerification"
            )
        }
    }

    /**
     * Asks whether to abandon setup. Confirming passes the clicked view on to the caller's
     * listener, so the caller can read its id if needed.
     */
    fun showDiscardAutodepositSetupVerificationDialog(clickListener: View.OnClickListener) {
        activityRef.get()?.also {
            val cancelSetupVerificationFragment: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_title)
                .addButton(
                    R.id.negative,
                    R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_button_no,
                    0
                )
                .addButton(
                    R.id.positive,
                    R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_button_yes,
                    0
                )
                .addMessage(R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_message)
                .addMessageContentDescription(R.string.rallaren_autodeposit_settings_dialog_cancel_setup_verification_message)
                .create()

            cancelSetupVerificationFragment.setClickListener(
                R.id.positive,
                View.OnClickListener { view ->
                    cancelSetupVerificationFragment.dismiss()
                    // The dialog is dismissed first, then the caller's listener is invoked with
                    // the same view that was clicked.
                    clickListener.onClick(view)
                }
            )

            cancelSetupVerificationFragment.setClickListener(
                R.id.negative,
                View.OnClickListener {
                    // Declining only closes the dialog, and the caller's listener is never called.
                    cancelSetupVerificationFragment.dismiss()
                }
            )

            // Uses a tag distinct from the other three dialogs, so each dialog can be found
            // separately in the FragmentManager.
            cancelSetupVerificationFragment.showsDialog = true
            cancelSetupVerificationFragment.show(
                it.supportFragmentManager,
                "tagDiscardAutodepositSetupConfirmation"
            )
        }
    }
}
