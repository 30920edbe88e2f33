/*
 * Handles a tab click by first passing the tab's index to updateTabIndex, then sending the tab's
 * transaction-type label, localised and lower-cased, to analyticsActionCall.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import android.content.Context
import tabs.HistoryTab

internal class TabSelectionCallback(
    private val updateTabIndex: (Int) -> Unit,
    private val index: Int,
    private val analyticsActionCall: ((String) -> Unit),
    private val context: Context,
    private val tab: HistoryTab,
) : () -> Unit {
    override fun invoke() {
        updateTabIndex(index)
        (analyticsActionCall)(
            context.getString(tab.transactionType.resId).lowercase()
        )
    }

}
