/*
 * Builds and shows the OTVC alert dialogs on top of AlertFragmentFactory and keeps no state
 * between calls. Each custom dialog first dismisses any dialog already shown under its tag, so
 * repeated calls replace alerts instead of stacking them. The locked and cancel alerts share
 * "dialog_error", and the resend alert uses "alert_code_resend". Button listeners are set after
 * create() and before show(), and one listener serves both button slots by checking the clicked
 * view id.
 */
package com.norledex.otvc

import android.view.View
import androidx.annotation.Keep
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.main.activities.BankingActivity
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems
import com.norledex.tools.basic.Utils
import java.lang.ref.WeakReference

class OtvcViewProvider {

    /**
     * Leaves all handling, including any dismissal of earlier dialogs, to ErrorAlertFactory's
     * default path.
     */
    fun showErrorDialog(activity: FragmentActivity?, problems: Problems?) {
        ErrorAlertFactory.handleDefaultError(activity, problems)
    }

    fun showOtvcLocked(
        fragmentActivityWeakReference: WeakReference<FragmentActivity?>,
        problems: Problems,
    ) {
        // The weak reference must still hold the activity at each !! below, or a
        // NullPointerException is thrown.
        AlertFragmentFactory.dismissPreviousMessage(
            fragmentActivityWeakReference.get()!!.supportFragmentManager,
            "dialog_error"
        )
        val errorCodes = problems.generateErrorCodeList()
        val dialogActivity = fragmentActivityWeakReference.get()

        // Codes 5062 or 5067 switch to the multi-message alert and skip the custom dialog
        // entirely.
        if (errorCodes.contains("5062") || errorCodes.contains("5067")) {
            ErrorAlertFactory.showMultipleErrorMessage(dialogActivity, errorCodes)
            return
        }
        // Only the first code is formatted and shown, so the list must be non-empty, and any other
        // codes are left out of the message.
        val errorMessage = ErrorManager.getInstance().getFormattedApiError(errorCodes[0])
        val alertFragmentBuilder =
            AlertFragmentFactory.Builder()
                .addTitle(null)
                .addMessage("\u2022 $errorMessage")
                .enableFlagModal()
        // Button choice, traced: code 5061 with the flag true gives only OK; 5061 with the flag
        // false gives Dismiss plus Call us when a dialer exists; any other code gives Dismiss plus
        // Call us when a dialer exists.
        if (errorCodes.contains("5061")) {
            if (fragmentActivityWeakReference.get()!!.resources
                    .getBoolean(R.bool.should_show_call_us_for_error_message_5061)
            ) {
                alertFragmentBuilder.addButton(
                    R.id.negative,
                    R.string.systemaccess_config_button_ok, 0
                )
            } else {
                alertFragmentBuilder.addButton(
                    R.id.negative,
                    R.string.systemaccess_config_button_dismiss, 0
                )
            }
        } else {
            alertFragmentBuilder.addButton(
                R.id.negative,
                R.string.systemaccess_config_button_dismiss, 0
            )
        }
        // The call button is offered only when the device can dial, since its listener starts a
        // call intent.
        if (Utils.isPhoneDialerAvailable(dialogActivity)) {
            if (errorCodes.contains("5061")) {
                if (!fragmentActivityWeakReference.get()!!.resources.getBoolean(R.bool.should_show_call_us_for_error_message_5061)) {
                    alertFragmentBuilder.addButton(
                        R.id.positive,
                        R.string.otvc_validation_button_call_us,
                        R.style.TextAppearance_Button_Primary
                    )
                }
            } else {
                alertFragmentBuilder.addButton(
                    R.id.positive, R.string.otvc_validation_button_call_us,
                    R.style.TextAppearance_Button_Primary
                )
            }
        }
        val invalidCodeErrorMessage = alertFragmentBuilder.create()
        // one listener serves both buttons: positive starts a call, any button closes the dialog
        val buttonListener = View.OnClickListener { view: View ->
            if (view.id == R.id.positive) {
                // Whitespace is stripped from the phone number resource before it is handed to the
                // call intent.
                AppUtils.startCallIntent(
                    invalidCodeErrorMessage.requireActivity(),
                    invalidCodeErrorMessage.getString(R.string.otvc_phone_number).filter { char -> !char.isWhitespace() })
            }
            // Allowing state loss lets the dialog close even if the activity has already saved its
            // state.
            invalidCodeErrorMessage.dismissAllowingStateLoss()
        }
        invalidCodeErrorMessage.setLeftButtonListener(buttonListener)
        invalidCodeErrorMessage.setRightButtonListener(buttonListener)
        invalidCodeErrorMessage.show(
            fragmentActivityWeakReference.get()!!.supportFragmentManager,
            "dialog_error"
        )
    }

    /**
     * Asks the user to confirm cancelling the validation, and positiveListener runs only on Yes.
     */
    fun showOtvcValidationCancelledConfirmationAlert(
        activity: BankingActivity,
        positiveListener: View.OnClickListener,
    ) {
        AlertFragmentFactory.dismissPreviousMessage(
            activity.supportFragmentManager,
            "dialog_error"
        )
        val alertFragment: SimpleAlertFragment =
            AlertFragmentFactory.Builder()
                .addTitle(activity.getString(R.string.otvc_forgot_password_validation_alert_title_cancel))
                .addMessage(activity.getString(R.string.otvc_forgot_password_validation_alert_message_cancel))
                .enableFlagModal()
                .setLayoutId(R.layout.fragment_simple_alert)
                .addButton(R.id.positive, R.string.otvc_validation_button_yes, 0)
                .addButton(R.id.negative, R.string.otvc_validation_button_no, 0)
                .create()
        val buttonListener = View.OnClickListener { view: View ->
            alertFragment.dismiss()
            if (view.id == R.id.positive) {
                // The listener gets a new, detached View instead of the clicked button, so it
                // cannot tell which button fired.
                positiveListener.onClick(View(activity))
            }
        }
        alertFragment.setLeftButtonListener(buttonListener)
        alertFragment.setRightButtonListener(buttonListener)
        alertFragment.show(activity.supportFragmentManager, "dialog_error")
    }

    /**
     * Shows a single-button confirmation that a new code was sent, replacing any previous one
     * under the same tag.
     */
    fun showResentCodeAlert(fragmentManager: FragmentManager?) {
        val alertFragment: SimpleAlertFragment =
            AlertFragmentFactory.Builder()
                .addTitle(null)
                .addMessage(R.string.otvc_validation_label_code_resent_positive_message)
                .addButton(R.id.positive, R.string.ok, 0)
                .create()
        alertFragment.setRightButtonListener(View.OnClickListener {
            alertFragment.dismissAllowingStateLoss()
        })
        val OTVC_CD_RESEND_ALERT_DIALOG_TAG = "alert_code_resend"
        AlertFragmentFactory.dismissPreviousMessage(fragmentManager, OTVC_CD_RESEND_ALERT_DIALOG_TAG)
        // fragmentManager is nullable in the signature, but a null value throws at this !!.
        alertFragment.show(fragmentManager!!, OTVC_CD_RESEND_ALERT_DIALOG_TAG)
    }

    @Keep
    companion object
}
