/*
 * Answers two POA checks: whether the session's user is flagged as a POA user, and whether a
 * side-panel drawer item is one of the entries listed as unavailable to POA.
 */
package com.norledex.android.mobi.banking.modules.poa

import android.content.res.Resources
import com.norledex.android.mobi.banking.R
import com.norledex.android.mobi.banking.integration.utilities.SessionInfo
import com.norledex.android.mobi.banking.modules.sidepanel.drawer.SidePanelDrawerItem

object PoaHelper {

    private val unavailableDrawerItemIds = listOf(
        R.string.systemaccess_global_money_transfer_drawer,
        R.string.systemaccess_order_foreign_cash_drawer
    )

    fun isDrawerItemUnavailableForPoa(
        item: SidePanelDrawerItem?,
        resources: Resources
    ): Boolean {
        if (item == null) return false
        // Matching compares the item's localized title with each listed string resource, so the
        // result follows the current resource language. An id with no resource is skipped and the
        // loop moves on to the next one.
        for (id in unavailableDrawerItemIds) {
            try {
                val localizedTitle = resources.getString(id)
                if (localizedTitle == item.localizedTitle) {
                    return true
                }
            } catch (e: Resources.NotFoundException) {
                // String resources not found
            }
        }
        return false
    }

    fun isPoaUser(sessionInfo: SessionInfo): Boolean {
        // A null user, customerInfo or poaUser gives false.
        return sessionInfo.user?.customerInfo?.poaUser ?: false
    }
}
