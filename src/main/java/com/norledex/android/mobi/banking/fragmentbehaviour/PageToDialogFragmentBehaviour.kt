/*
 * Picks the dialog style for page-like content. Tablet layouts get an alert-style dialog;
 * otherwise the dialog is fullscreen and themed by the customer segment read from CustomerRules.
 */
package com.norledex.android.mobi.banking.fragmentbehaviour

import android.app.Dialog
import android.content.Context
import com.norledex.android.mobi.banking.integration.BANKING
import com.norledex.android.mobi.banking.integration.rules.CustomerRules
import com.norledex.framework.ui.R
import com.norledex.tools.basic.DisplayUtils

class PageToDialogFragmentBehaviour(
    val customerRules: CustomerRules = BANKING.getRules().customerRules
) : DialogFragmentBehaviour {

    override fun createDialogWithBehaviour(context: Context): Dialog {
        val style = if (DisplayUtils.isTabletLayout(context)) {
            R.style.DialogFragmentBehaviour_Alert
        } else {
            // Imperial Service is tested first, so a customer flagged for both segments gets the
            // _IS style; tablets skip this check entirely.
            when {
                customerRules.isImperialService -> R.style.DialogFragmentBehaviour_Fullscreen_IS
                customerRules.isPrivateWealth -> R.style.DialogFragmentBehaviour_Fullscreen_PW
                else -> R.style.DialogFragmentBehaviour_Fullscreen
            }
        }

        return Dialog(context, style)
    }
}
