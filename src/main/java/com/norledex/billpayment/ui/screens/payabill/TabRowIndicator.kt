/*
 * Draws a 5 dp tab indicator under the selected tab, placed by the selected tab's entry in the tab
 * row's tabPositions list.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TabRowIndicator(private val tabletTabIndexPreSelected: Int) {
    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            Modifier.tabIndicatorOffset(tabPositions[tabletTabIndexPreSelected]),
            5.dp
        )
    }

}
