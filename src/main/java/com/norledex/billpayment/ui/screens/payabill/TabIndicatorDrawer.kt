/*
 * Draws a 5 dp tab-row indicator, using TabRowDefaults' offset modifier to place it at the
 * preselected tab's position.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class TabIndicatorDrawer(private val tabletTabIndexPreSelected: Int) {
	@Composable
	operator fun invoke(tabPositions: List<TabPosition>) {
		TabRowDefaults.Indicator(
			modifier = with(TabRowDefaults) {
				// tabletTabIndexPreSelected must be a valid index into tabPositions, otherwise the
				// lookup throws.
				Modifier.tabIndicatorOffset(
					tabPositions[tabletTabIndexPreSelected]
				)
			},
			height = 5.dp,
		)
	}
}
