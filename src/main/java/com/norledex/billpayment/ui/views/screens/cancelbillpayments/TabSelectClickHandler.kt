/*
 * Handles a tab tap. It first reports the tab's index, then passes on the tab's transaction-type
 * string in lowercase.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import android.content.Context
import java.util.Locale

class TabSelectClickHandler(
    val onSelectedIndex: (Int) -> Unit,
    val index: Int,
    val onTitleChanged: (String) -> Unit,
    val context: Context,
    val tab: TabItem
) : () -> Unit {
    override fun invoke() {
        onSelectedIndex(index)
        // Locale.ROOT keeps the lowercasing the same whatever the device locale is.
        onTitleChanged(context.getString(tab.transactionType.resId).lowercase(Locale.ROOT))
    }
}
