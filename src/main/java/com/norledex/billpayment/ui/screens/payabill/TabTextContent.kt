/*
 * Renders one tab's single-line title. The text style depends on isCibc, and the colour and weight
 * depend on whether this tab's index equals the preselected index.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.LocalStyles

internal class TabTextContent(
	private val isCibc: Boolean,
	private val tabletTabIndexPreSelected: Int,
	private val index: Int,
	private val tabTextColor: Color,
	private val tabTextColorUnselected: Color,
	private val title: String,
) {
	@Composable
	operator fun invoke() {
		// Styles are read from LocalStyles during composition, so they follow whichever styles are
		// provided above.
		val textStyle = (
			if (isCibc) {
				LocalStyles.current.tabLabel
			} else {
				LocalStyles.current.tabLabelSecondary
			}
			)
		// Selection is worked out here rather than stored. For example, with preselected 1, index
		// 1 renders bold in tabTextColor, while index 0 renders normal in tabTextColorUnselected.
		val selected = tabletTabIndexPreSelected == index
		Text(
			text = title,
			modifier = Modifier
				.fillMaxSize(),
			color = (
				if (selected) {
					tabTextColor
				} else {
					tabTextColorUnselected
				}
				),
			fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal,
			maxLines = 1,
			style = textStyle,
		)
	}
}
