/*
 * Turns sign-on failures described by Problems into dialogs on a ParityActivity. showLoginError
 * picks one branch by error code in a fixed order: 0013 when it is the only code, then 0008, then
 * 5841. The first two branches report the error model to analytics, and anything else goes to
 * ErrorAlertFactory's default handling. showLoginErrorVme handles only a lone 0013 and otherwise
 * uses the same default. Both methods overwrite hasPasswordResetError on every call.
 */
package com.norledex.welcome

import android.app.AlertDialog
import androidx.annotation.Keep
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import com.norledex.android.mobi.banking.modules.base.ParityActivity
import com.norledex.analytics.DialogDismissListener
import com.norledex.rallaren.contacts.SimpleAlertClickListener
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.framework.services.models.Problems
import app.dialog.click.ResentDialogClickListener

class SignOnViewProvider {
    fun showLoginError(activity: ParityActivity, problems: Problems) {

        // Set on every call, even when a later branch wins, so the field reflects only the most
        // recent Problems passed in.
        hasPasswordResetError = problems.hasErrorCode("0013")

        val errorList = problems.generateErrorCodeList()
        val count = errorList.size

        // The reset dialog needs 0013 to be the sole listed code; for a list [0013, 0008] the
        // count is 2, so control falls through to the 0008 branch.
        if (hasPasswordResetError && count == 1) {

            // The code, type and field are reported before any dialog appears; the 5841 and
            // default branches do no tracking here.
            val parityErrorModel = problems.getModel()
            BANKING
                .getUtilities()
                .analyticsTrackingManager
                .errorsPackage
                .trackErrorState(
                    parityErrorModel.code,
                    parityErrorModel.type,
                    parityErrorModel.field
                )

            val errorMessage: String = ErrorManager.getInstance().getFormattedApiError("0013")
            val resetPasswordPopup: SimpleAlertFragment = AlertFragmentFactory.Builder()
                    .addTitle(R.string.systemaccess_signon_error_title_reset_password)
                    .addMessage(errorMessage)
                    .setLayoutId(R.layout.fragment_verification)
                    .addButton(R.id.positive, R.string.systemaccess_signon_error_button_reset_password, 0)
                    .enableFlagDefaultLabels()
                    .disableFlagDialerLinks()
                    .create()
            // Only a right button exists, so only the right listener is set; this flow passes 0
            // where showLoginErrorVme passes 1.
            resetPasswordPopup.setRightButtonListener(ResetPasswordDialogClickListener(resetPasswordPopup, activity, 0))
            // Unlike the 0008 and 5841 branches, no earlier dialog is dismissed before showing
            // under this tag.
            resetPasswordPopup.show(activity.supportFragmentManager, "SIGNON_ERROR")

        } else if (problems.hasErrorCode("0008")) {

            val parityErrorModel = problems.getModel()
            BANKING
                .getUtilities()
                .analyticsTrackingManager
                .errorsPackage
                .trackErrorState(
                    parityErrorModel.code,
                    parityErrorModel.type,
                    parityErrorModel.field
                )

            // Any fragment tagged dialog_error is removed before this plain AlertDialog is shown.
            AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, "dialog_error")
            val accountLockedMessageT = activity.resources.getText(R.string.signon_specific_0008)
            // There is no title; the message is the resource text prefixed with a bullet
            // character.
            AlertDialog.Builder(activity, R.style.WelcomeErrorDialogTheme)
                    .setTitle(null)
                    .setMessage("\u2022 $accountLockedMessageT")
                    .setPositiveButton(R.string.signon_ok_button_text, DialogDismissListener(1))
                    .apply {
                        // The reset-password negative button is added only when this build-variant
                        // boolean resource is true.
                        if (activity.resources.getBoolean((R.bool.build_variant_cibc))) {
                            setNegativeButton(
                                R.string.signon_reset_password_button_text, ResentDialogClickListener(activity, 4)
                            )
                        }
                    }
                .create().show()
        } else if (problems.hasErrorCode("5841")) {
            val fragmentManager = activity.supportFragmentManager
            val forcedPasswordResetMessage: SimpleAlertFragment = AlertFragmentFactory.Builder()
                .addTitle(
                    R.string.systemaccess_signon_forced_password_change_alert_title
                )
                .addButton(
                    R.id.positive,
                    R.string.systemaccess_signon_forced_password_change_alert_positive_button_reset_password,
                    0
                )
                .addButton(
                    R.id.negative,
                    R.string.systemaccess_signon_forced_password_change_alert_negative_button_cancel,
                    0
                )
                .addMessage(
                    ErrorManager.getInstance().getFormattedApiError("5841")
                )
                .create()

            // Both buttons share this single listener instance.
            val listener = SimpleAlertClickListener(forcedPasswordResetMessage, 9)

            forcedPasswordResetMessage.setLeftButtonListener(listener)
            forcedPasswordResetMessage.setRightButtonListener(listener)

            // Dismissing any alert with the same tag first means repeated 5841 errors leave only
            // one of these alerts on screen.
            AlertFragmentFactory.dismissPreviousMessage(fragmentManager, "alert_forced_password_change")

            forcedPasswordResetMessage.show(fragmentManager, "alert_forced_password_change")
        } else {
            // This covers every other case, including 0013 alongside a code other than 0008 or
            // 5841.
            ErrorAlertFactory.handleDefaultError(activity, problems)
        }
    }

    // Login error handler for the VME flow
    fun showLoginErrorVme(activity: ParityActivity, problems: Problems) {

        // Same overwrite as in showLoginError; nothing in this method reports the error to
        // analytics.
        hasPasswordResetError = problems.hasErrorCode("0013")

        val errorList = problems.generateErrorCodeList()
        val count = errorList.size

        // Only a lone 0013 gets a dialog here; 0008, 5841 and every other case go straight to the
        // default handler.
        if (hasPasswordResetError && count == 1) {
            val errorMessage: String = ErrorManager.getInstance().getFormattedApiError("0013")
            // This variant has a left not-now button instead of the right reset-password button.
            val resetPasswordPopup: SimpleAlertFragment = AlertFragmentFactory.Builder()
                    .addTitle(R.string.systemaccess_signon_error_title_reset_password)
                    .addMessage(errorMessage)
                    .setLayoutId(R.layout.fragment_verification)
                    .addButton(R.id.negative, R.string.systemaccess_signon_error_button_not_now, 0)
                    .enableFlagDefaultLabels()
                    .disableFlagDialerLinks()
                    .create()
            // The listener goes on the left button to match the only button added, and it receives
            // 1 instead of 0.
            resetPasswordPopup.setLeftButtonListener(ResetPasswordDialogClickListener(resetPasswordPopup, activity, 1))
            resetPasswordPopup.show(activity.supportFragmentManager, "SIGNON_ERROR")
        } else {
            ErrorAlertFactory.handleDefaultError(activity, problems)
        }
    }

    /**
     * Starts false and holds whether the Problems from the latest showLoginError or
     * showLoginErrorVme call contained 0013.
     */
    var hasPasswordResetError = false

    @Keep
    companion object
}
