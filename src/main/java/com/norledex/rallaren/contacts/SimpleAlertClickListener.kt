/*
 * Handles a button tap in a SimpleAlertFragment, where actionIndex decides what happens besides
 * closing the dialog. Most indices, and any index not listed, only dismiss. Index 9 then runs the
 * forced password change action on the positive button, 20 reports that the unlock confirmation
 * was dismissed, and 23 opens the dialer with the support number on the positive button. Follow-up
 * work goes to whatever listener Utils.findParentListener returns for the dialog. Index 21
 * dismisses only when that listener is found.
 */
package com.norledex.rallaren.contacts

import android.content.Intent
import android.net.Uri
import android.view.View
import com.norledex.app.modules.accounts.listeners.LockUnlockCardAddressOutOfDateListener
import com.norledex.app.modules.accounts.listeners.LockUnlockCardLockedInformationListener
import com.norledex.framework.fragments.alert.SimpleAlertFragment
import com.norledex.tools.basic.Utils
import com.norledex.welcome.ForcedPasswordChangeAlertCallback
import com.norledex.welcome.R

internal class SimpleAlertClickListener(val dialog: SimpleAlertFragment, val actionIndex: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (actionIndex) {
            16 -> dialog.dismiss()
            0 -> dialog.dismiss()
            24 -> dialog.dismiss()
            11 -> dialog.dismiss()
            13 -> dialog.dismiss()
            14 -> dialog.dismiss()
            2, 7, 12, 17, 19 -> dialog.dismiss()
            15 -> dialog.dismiss()
            18 -> dialog.dismiss()
            4 -> dialog.dismiss()
            3 -> dialog.dismiss()
            8 -> dialog.dismiss()
            1 -> dialog.dismiss()
            6 -> dialog.dismiss()
            5 -> dialog.dismiss()
            9 -> {
                dialog.dismiss()
                // The dialog is dismissed before the callback. The callback fires only when a
                // ForcedPasswordChangeAlertCallback is found and the positive button was tapped,
                // so any other button just closes the dialog.
                val passwordChangeAlertCallback = Utils.findParentListener(dialog) as? ForcedPasswordChangeAlertCallback
                if (passwordChangeAlertCallback != null && view.id == R.id.positive) {
                    passwordChangeAlertCallback.onForcedPasswordChangeAlertPositiveAction()
                }
            }
            10 -> dialog.dismiss()
            20 -> {
                dialog.dismiss()
                (Utils.findParentListener(dialog) as? LockUnlockCardLockedInformationListener)?.onDismissUnlockConfirmation()
            }
            21 -> {
                (Utils.findParentListener(dialog) as? LockUnlockCardAddressOutOfDateListener)?.apply {
                    dialog.dismiss()
                    // Button ids here come from com.norledex.app.R, while index 9 compares against
                    // com.norledex.welcome.R.
                    if (view.id == com.norledex.app.R.id.positive) {
                        onChangeAddress()
                    } else if (view.id == com.norledex.app.R.id.negative) {
                        onCancelChangeAddress()
                    }
                }
            }
            22 -> dialog.dismiss()
            23 -> {
                dialog.dismiss()
                if (view.id == com.norledex.otvc.R.id.positive) {
                    // ACTION_DIAL opens the dialer with the number filled in but does not place
                    // the call. The number comes from a string resource in com.norledex.otvc.
                    Intent(Intent.ACTION_DIAL, Uri.parse("tel:${view.context.getString(com.norledex.otvc.R.string.mobile_banking_support_phone)}")).apply {
                        dialog.requireContext().startActivity(this)
                    }
                }
            }
            else -> dialog.dismiss()
        }
    }
}
