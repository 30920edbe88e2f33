/*
 * Draws one tab's title as single-line text sized to its content. The text comes from the tab's
 * string resource through the held context, and the selected style is used only when selectedIndex
 * equals this tab's index.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import android.content.Context
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.styles

class TabTitleContent(
    val context: Context,
    val tab: TabItem,
    val selectedIndex: Int,
    val index: Int,
    val modifier: Modifier
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            modifier = modifier.wrapContentWidth(),
            text = context.getString(tab.titleId),
            maxLines = 1,
            style = if (selectedIndex == index) MaterialTheme.styles.billPaymentTabSelectedCibc else MaterialTheme.styles.billPaymentTabNotSelectedCibc
        )
    }
}
