/*
 * Starts a side-panel drawer item's intent from the given activity, using the item's action string
 * to choose between a plain launch and a launch that requests a result.
 */
package com.norledex.android.mobi.banking.modules.sidepanel

import android.content.Intent
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem
import com.norledex.ebanking.ServiceConstants
import com.norledex.framework.activities.FrameworkActivity

class SidePanelDrawerHelper {
    fun decideIfLaunchedWithResult(
        type: SidePanelDrawerItem,
        intent: Intent,
        activity: FrameworkActivity,
    ) {
        // The match is an exact string comparison on type.action, so any other action, including a
        // null one, falls to the else branch and starts without a request code.
        when (type.action) {
            // E-Transfer is launched with a request code so its result can be handled
            "com.norledex.mobi.android.E_TRANSFER" -> activity.startActivityForResult(intent, ServiceConstants.REQUEST_RALLAREN)
            else -> activity.startActivity(intent)
        }
    }
}
