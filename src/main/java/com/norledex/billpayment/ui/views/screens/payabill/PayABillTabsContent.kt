/*
 * Emits one row per tab label, with an optional vertical divider followed by a Material Tab whose
 * text TabLabelContent draws. The caller owns the selection: it passes selectedIndex in, gets the
 * tapped index back through onTabSelected, and must pass that index on the next composition for
 * the highlight to move.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.views.components.BillPaymentVerticalDividerComponent

@Composable
internal fun PayABillTabsContent(
    tabLabels: List<String>,
    hideDividers: Boolean,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit,
    selectedColor: Color,
    unselectedColor: Color
) {
    // Rows go straight into the caller's layout scope, so the enclosing container decides how the
    // tabs are placed.
    tabLabels.forEachIndexed { index, label ->
        Row(
            modifier = Modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Every tab except the first gets a divider in front of it, so three labels give two
            // dividers; setting hideDividers to true removes all of them.
            if (index > 0 && !hideDividers) {
                // The row's IntrinsicSize.Min height lets fillMaxHeight stretch the divider box to
                // the tab's height rather than all the space available.
                Box(
                    modifier = Modifier.fillMaxHeight(),
                    contentAlignment = Alignment.Center
                ) {
                    BillPaymentVerticalDividerComponent()
                }
            }

            // hideDividers is also passed to TabLabelContent as its style flag, so one value picks
            // both the divider layout and the label text style.
            Tab(
                selected = selectedIndex == index,
                onClick = { onTabSelected(index) },
                unselectedContentColor = MaterialTheme.colors.onSurface
                    .copy(alpha = ContentAlpha.disabled),
                text = {
                    TabLabelContent(
                        isCibc = hideDividers,
                        selectedTab = selectedIndex,
                        tabIndex = index,
                        selectedColor = selectedColor,
                        unselectedColor = unselectedColor,
                        label = label
                    )
                }
            )
        }
    }
}
