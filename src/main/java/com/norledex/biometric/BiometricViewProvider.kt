/*
 * Shows one error alert for biometric failures, using message text that ErrorManager looks up by
 * an API error code. Each call first asks AlertFragmentFactory to dismiss the previous message
 * under the ALERT_ERROR tag, then shows the new alert under that tag. The visible text starts with
 * a bullet. For accessibility, the description replaces the code in that text with the form from
 * AccessibilityUtils, which reads the digits one by one. Its single OK button and both button
 * listeners share one click listener.
 */
package com.norledex.biometric

import androidx.fragment.app.FragmentActivity
import com.norledex.ebanking.managers.ErrorManager
import com.norledex.rallaren.contacts.SimpleAlertClickListener
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.system.AccessibilityUtils

class BiometricViewProvider {

    companion object {
        /**
         * The same tag is used to dismiss the earlier alert and to show the new one.
         */
        const val ALERT_ERROR = "dialog_error"

        fun showBiometricTemporarilyLocked(activity: FragmentActivity) {
            showSingleErrorMessage(
                activity = activity,
                code = "6053"
            )
        }

        fun showBiometricPermanentlyLocked(activity: FragmentActivity) {
            showSingleErrorMessage(
                activity = activity,
                code = "6052"
            )
        }

        fun showBiometricError(activity: FragmentActivity) {
            showSingleErrorMessage(
                activity = activity,
                code = "6054"
            )
        }

        fun showSingleErrorMessage(activity: FragmentActivity, code: String?) {
            AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, ALERT_ERROR)
            // A null code falls back to "0001", so the lookup always gets a code.
            val apiErrorCode = code ?: "0001"

            val errorMessage =
                ErrorManager.getInstance().getFormattedApiError(apiErrorCode)
            val errorMessageNumbersIndividually =
                AccessibilityUtils.toNumbersReadIndividually(apiErrorCode)
            // A case-sensitive replace of each occurrence of the code; the description is built
            // from the text without the bullet.
            val errorMessageDescription = errorMessage.replace(apiErrorCode, errorMessageNumbersIndividually, false)

            val bulletPoint = "\u2022 "
            val message = bulletPoint + errorMessage

            val alertDialog = AlertFragmentFactory.Builder()
                .disableFlagDialerLinks()
                .addTitle(null)
                .addMessage(message)
                .addMessageContentDescription(errorMessageDescription)
                .addButton(R.id.positive, R.string.ok, 0)
                .create()

            // One listener handles both the left and the right button.
            val alertFragmentClickListener = SimpleAlertClickListener(alertDialog, 14)
            alertDialog.setLeftButtonListener(alertFragmentClickListener)
            alertDialog.setRightButtonListener(alertFragmentClickListener)

            // The activity is used as the dismiss listener only when it implements the interface;
            // otherwise none is set.
            if (activity is SimpleAlertFragment.DismissListener) {
                alertDialog.setDismissListener(activity)
            }

            alertDialog.show(activity.supportFragmentManager, ALERT_ERROR)
        }
    }
}
