/*
 * Emits one row for each tab title straight into the caller's layout, so the parent decides how
 * the rows are placed. Each row is 60% of the available width and as tall as the minimum intrinsic
 * height of its content. A row holds an optional leading divider and a Material tab. Selection
 * comes from outside: the selected index marks one tab, and a click reports the tapped index
 * through the callback.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.norledex.billpayment.ui.views.components.BillPaymentVerticalDividerComponent

internal class PayABillTabRowContent(
    private val tabTitles: List<String>,
    private val hideDividers: Boolean,
    private val selectedTabIndex: Int,
    private val onTabSelected: (Int) -> Unit
) {
    @Composable
    operator fun invoke() {
        tabTitles.forEachIndexed { index, title ->
            // Each tab sits in its own row, preceded by a divider from the second tab on
            Row(
                modifier = Modifier
                    .fillMaxWidth(0.6f)
                    .height(IntrinsicSize.Min),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // With the titles A, B and C, a divider appears only before B and C, and
                // hideDividers removes all of them.
                if (index > 0 && !hideDividers) {
                    // fillMaxHeight works here because IntrinsicSize.Min fixes the row's height,
                    // so the divider spans the height of the tab.
                    Box(modifier = Modifier.fillMaxHeight(), contentAlignment = Alignment.Center) {
                        BillPaymentVerticalDividerComponent()
                    }
                }

                // The label gets the selected index, its own index and hideDividers. Keying
                // remember on the callback and the index keeps the same click lambda across
                // recompositions until either changes. Unselected tabs use onSurface at disabled
                // alpha.
                Tab(
                    text = { TabLabelContent(title, selectedTabIndex, index,hideDividers)() },
                    selected = selectedTabIndex == index,
                    onClick = remember(onTabSelected, index) { { onTabSelected(index) } },
                    unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled)
                )
            }
        }
    }
}
