/*
 * Builds the tablet tab header by emitting one Row per title. Each Row holds an optional vertical
 * divider and a material Tab. A tab is selected when its list index equals
 * tabletTabIndexPreSelected. A click reports that index through a TabSelectAction, and
 * TabTitleText renders the label.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.billpayment.ui.components.BillPaymentVerticalDividerComponent

internal class TabHeaderContent(private val tabTitle: List<String>, private val isCIBC: Boolean,
                               private val tabletTabIndexPreSelected: Int, private val tabletTabIndex: (Int) -> Unit) {
    @Composable
    operator fun invoke() {

        // An empty tabTitle list emits nothing. For ["A", "B", "C"] with isCIBC false, a divider
        // appears before B and C but not before A.
        tabTitle.forEachIndexed { index, title ->
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Skip divider for the first item or for CIBC
                if (index > 0 && !isCIBC) {
                    Box(
                        modifier = Modifier.fillMaxHeight(1f),
                        contentAlignment = Alignment.Center
                    ) {
                        BillPaymentVerticalDividerComponent()
                    }
                }

                Tab(
                    selected = tabletTabIndexPreSelected == index,
                    onClick = remember(tabletTabIndex, index) { TabSelectAction(tabletTabIndex, index) },
                    text = { TabTitleText(isCIBC, tabletTabIndexPreSelected, index, title)() },
                    unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = LocalContentAlpha.current)
                )
            }
        }
    }
}
