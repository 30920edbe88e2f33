/*
 * Emits one Material 3 Tab for each title, with each tab wrapped in its own full-size row. A tab
 * is marked selected only when its position equals selectedIndex. Clicks report the tab's position
 * through onTabSelected, so the caller holds the selection state and must pass the new index back
 * in.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.norledex.theme.BankingTheme
import com.norledex.theme.brand

@Composable
fun TabRowContent(
    tabTitles: List<String>,
    selectedIndex: Int,
    onTabSelected: (Int) -> Unit
) {
    // The index from forEachIndexed ties each tab to selectedIndex. An index outside the list, for
    // example -1, leaves every tab unselected.
    tabTitles.forEachIndexed { index, title ->
        Row(
            modifier = Modifier.fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onClick captures this tab's index, so clicking the third title calls
            // onTabSelected(2).
            Tab(
                selected = selectedIndex == index,
                onClick = { onTabSelected(index) },
                text = {
                    Text(
                        text = title,
                        modifier = Modifier.semantics {
                            // The content description is the title itself, so screen readers
                            // announce the same text that is shown.
                            contentDescription = title
                        },
                        color = brand,
                        textAlign = TextAlign.Center,
                        style = BankingTheme.typography.body
                    )
                }
            )
        }
    }
}
