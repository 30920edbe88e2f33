/*
 * Renders one tab per title, each in a row that can start with a vertical divider; selection
 * follows the pre-selected index, and clicks are reported through the index callback.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.norledex.billpayment.ui.components.BillPaymentVerticalDividerComponent

internal class TabsContent(
	private val tabTitle: List<String>,
	private val isCibc: Boolean,
	private val tabletTabIndexPreSelected: Int,
	private val tabletTabIndex: (Int) -> Unit,
	private val tabTextColor: Color,
	private val tabTextColorUnselected: Color,
) {
	@Composable
	operator fun invoke() {
		tabTitle.forEachIndexed { index, title ->

			Row(modifier = Modifier.height(IntrinsicSize.Min)) {
				// Divider between tabs, not before the first one
				if (index > 0 && isCibc.not()) Box(
					modifier = Modifier
						.fillMaxHeight(),
					contentAlignment = Alignment.Center,
				) {
					// The Row's intrinsic minimum height lets the fillMaxHeight box match the
					// tab's height, so the divider is centred against it; when isCibc is true, no
					// divider appears.
					BillPaymentVerticalDividerComponent()
				}
				// Only the tab whose index equals tabletTabIndexPreSelected is selected, so a
				// value outside 0 until tabTitle.size leaves none selected; remember keeps the
				// same click object until the callback or index changes.
				Tab(
					selected = tabletTabIndexPreSelected == index,
					onClick = remember(tabletTabIndex, index) { TabSelectAction(tabletTabIndex = tabletTabIndex, index = index,) },
					text = { TabTextContent(isCibc = isCibc, tabletTabIndexPreSelected = tabletTabIndexPreSelected, index = index, tabTextColor = tabTextColor, tabTextColorUnselected = tabTextColorUnselected, title = title,)() },
					unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
				)
			}
		}
	}
}
