/*
 * Draws the selected tab's indicator, 5 dp tall, under the tab at tabIndex.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun TabIndicatorContent(tabPositions: List<TabPosition>, tabIndex: Int) {
    // tabIndex must be a valid index into tabPositions, or the list lookup throws
    // IndexOutOfBoundsException.
    TabRowDefaults.Indicator(
        modifier = Modifier.tabIndicatorOffset(tabPositions[tabIndex]),
        height = 5.dp
    )
}
