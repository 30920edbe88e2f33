/*
 * Draws a strip of tabs from a list. For each TabItem it lays out a Row holding one Material Tab.
 * The tab whose position equals selectedIndex is marked as selected. Its click goes to a
 * TabSelectClickHandler and its label comes from TabTitleContent. All inputs are fields of this
 * object, so every invocation rebuilds the rows from them.
 */
package com.norledex.billpayment.ui.views.screens.cancelbillpayments

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.spacing
import kotlin.Function2

/**
 * Composable body held as an object: invoking it draws one tab
 * row per entry in tabs.
 */
class FullErrorScreenContent(
	val tabs: List<TabItem>,
	val modifier: Modifier,
	val selectedIndex: Int,
	val onTabSelected: (Int) -> Unit,
	val onTabClosed: (String) -> Unit,
	val context: Context
) :
	@Composable () -> Unit {

	@Composable
	override fun invoke() {
		tabs.forEachIndexed { index, tabItem ->
			Row(
				modifier = modifier.height(IntrinsicSize.Min),
				verticalAlignment = Alignment.Top,
				horizontalArrangement = Arrangement.Start
			) {
				Tab(
					selected = selectedIndex == index,
					onClick = remember(onTabSelected, index, onTabClosed, context, tabItem) {
						TabSelectClickHandler(
							onTabSelected,
							index,
							onTabClosed,
							context,
							tabItem
						)
					},
					modifier = modifier.height(MaterialTheme.spacing.generic.sizeRef54),
					text = {
						TabTitleContent(
							context,
							tabItem,
							selectedIndex,
							index,
							modifier
						).invoke()
					},
					unselectedContentColor = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
				)
			}
		}
	}

}
