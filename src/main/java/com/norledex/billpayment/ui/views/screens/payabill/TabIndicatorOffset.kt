/*
 * Draws a 5 dp tab-row indicator under the tab whose index is fixed when the instance is
 * constructed.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class TabIndicatorOffset(val tabIndex: Int) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // tabIndicatorOffset is an extension scoped to TabRowDefaults, hence the with block. An
        // index outside tabPositions throws.
        TabRowDefaults.Indicator(
            with(TabRowDefaults) { Modifier.tabIndicatorOffset(tabPositions[tabIndex]) },
            height = 5.dp
        )
    }
}
