/*
 * Shows the dialogs for Google Pay push provisioning outcomes, each method needing a live
 * FragmentActivity. Three kinds of dialog are used. Some messages are shown by ErrorAlertFactory
 * from a fixed message code. Others are built by showErrorAlert from a string resource as a
 * titleless one-button alert. The "both cards added" case uses AlertFragmentFactory.displayAlert
 * with a title and its own button text. The class holds no state; only the shared dialog tag is
 * kept in the companion.
 */
package com.norledex.googlepushpay.tools

import androidx.fragment.app.FragmentActivity
import com.norledex.android.mobi.banking.appconfigration.AppUpgradeClickListener
import com.norledex.android.mobi.banking.main.ErrorAlertFactory
import app.forex.SimpleAlertDismissListener
import com.norledex.framework.fragments.alert.AlertFragmentFactory
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.googlepushpay.R

class GooglePayViewProvider {

    fun showGooglePushProvisionDefaultError(context: FragmentActivity) {
        ErrorAlertFactory.showSingleErrorMessage(context, "0001")
    }

    fun showGooglePushProvisioningUnableToAddCard(context: FragmentActivity) {
        ErrorAlertFactory
            .showSingleErrorMessage(context, "6051")
    }

    fun showGooglePushProvisioningConfirmedCardSetDefault(context: FragmentActivity) {
        // Although this confirms success, it goes through showErrorAlert, so it looks and behaves
        // like the error alerts.
        showErrorAlert(context, context.getString(R.string.google_pay_confirm_card_set_default_message))
    }

    fun showGooglePushProvisioningUnableToMakeCardDefault(context: FragmentActivity) {
        showErrorAlert(context, context.getString(R.string.google_pay_unable_to_make_default_error))
    }

    fun showGooglePushProvisioningBothCardsAdded(context: FragmentActivity) {
        // Unlike the other alerts, this one carries a title and its own button label and is shown
        // under the "BothCardsAdded" tag.
        val dialog = AlertFragmentFactory.displayAlert(
            context,
            "BothCardsAdded",
            context.getString(R.string.google_pay_both_cards_added_title),
            context.getString(R.string.google_pay_both_cards_added),
            context.getString(R.string.google_pay_both_cards_added_button)
        )
        // Only the right button gets an action, handed to AppUpgradeClickListener with the
        // activity and the value 4.
        dialog.setRightButtonListener(AppUpgradeClickListener(context, 4))
    }

    fun showGooglePushProvisioningDeviceNotCompatible(context: FragmentActivity) {
        ErrorAlertFactory
            .showSingleErrorMessage(context, "6055")
    }

    companion object {
        /**
         * Every alert from showErrorAlert shares this tag, which lets a new alert find and replace
         * the one before it.
         */
        private const val TAG_ERROR = "dialog_error"

        private fun showErrorAlert(activity: FragmentActivity, message: String) {
            val buttonId = R.id.positive
            val buttonText = R.string.ok
            // Closing any earlier alert under the same tag first keeps error alerts from stacking.
            AlertFragmentFactory.dismissPreviousMessage(activity.supportFragmentManager, TAG_ERROR)
            val dialog = AlertFragmentFactory.Builder()
                .disableFlagDialerLinks()
                .addTitle(null)
                .addMessage(message)
                .addButton(buttonId, buttonText, 0)
                .create()
            // Both buttons share one listener, which closes the alert.
            val listener = SimpleAlertDismissListener(dialog)
            dialog.setLeftButtonListener(listener)
            dialog.setRightButtonListener(listener)
            // The activity is told when the alert closes only if it implements
            // SimpleAlertFragment.DismissListener.
            if (activity is SimpleAlertFragment.DismissListener) {
                dialog.setDismissListener(activity)
            }
            // The alert is shown under the shared error tag.
            dialog.show(activity.supportFragmentManager, TAG_ERROR)
        }
    }
}
