/*
 * Renders a horizontally padded Material 3 tab row with one tab per title, a secondary underline
 * indicator under the selected tab, and no divider. The class is itself a composable taking a
 * ColumnScope, which it never uses. The caller owns the selection: a click only reports the tab's
 * index through onTabSelected, and the highlight moves only when the caller builds it again with a
 * new selectedIndex.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import com.norledex.theme.backgroundGray
import app.compose.themeSpacingRef14

class AccountInformationTabContent2(
    private val tabs: List<String>,
    private val selectedIndex: Int,
    private val onTabSelected: (Int) -> Unit
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override operator fun invoke(scope: ColumnScope) {
        // Marking the row as a traversal group makes accessibility services visit all its tabs
        // together before moving on to other content.
        val spacingModifier = Modifier.Companion
            .padding(horizontal = themeSpacingRef14(MaterialTheme))
            .semantics { isTraversalGroup = true }
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = spacingModifier,
            containerColor = backgroundGray,
            indicator = { tabPositions ->
                TabRowDefaults.SecondaryIndicator(
                    Modifier.tabIndicatorOffset(tabPositions[selectedIndex])
                )
            },
            divider = {},
            tabs = {
                tabs.forEachIndexed { index, title ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onTabSelected(index) },
                        text = { Text(text = title) }
                    )
                }
            }
        )
    }
}
