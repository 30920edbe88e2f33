/*
 * Draws one tab's title as single-line text. It uses the selected style when its index equals
 * preSelectedTabIndex and the unselected style otherwise; for example, index 2 with
 * preSelectedTabIndex 2 gets selectedTabTextStyle.
 */
package com.norledex.billpayment.ui.screens.cancelbillpayments

import android.content.Context
import androidx.compose.foundation.layout.e_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import com.norledex.theme.LocalStyles
import tabs.HistoryTab

internal class TabTitleContent(
    private val context: Context,
    private val tab: HistoryTab,
    private val preSelectedTabIndex: Int,
    private val index: Int,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = context.getString(tab.titleId),
            style = if (preSelectedTabIndex == index) {
                LocalStyles.current.selectedTabTextStyle
            } else {
                LocalStyles.current.unselectedTabTextStyle
            },
            modifier = e_2.u(modifier),
            maxLines = 1
        )
    }
}
