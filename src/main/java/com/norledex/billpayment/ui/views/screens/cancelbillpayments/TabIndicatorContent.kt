/*
 * Draws the tab row's underline as its indicator lambda. It moves the given modifier to the
 * position of the tab at selectedIndex and uses a themed height.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing

class TabIndicatorContent(
    val indicatorModifier: Modifier,
    val selectedIndex: Int
) :  @Composable (List<TabPosition>) -> Unit{
    @Composable
    override fun invoke(tabPositions: List<TabPosition>) {
        TabRowDefaults.Indicator(
            modifier = with(TabRowDefaults) { indicatorModifier.tabIndicatorOffset(tabPositions[selectedIndex]) },
            height =  MaterialTheme.spacing.generic.sizeRef3,
        )
    }
}
