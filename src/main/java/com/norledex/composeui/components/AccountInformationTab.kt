/*
 * Shows a row of text tabs inside a rounded, gray-backed card, held in a column with a capped
 * width and a minimum height. The caller owns the selection. This component only reads
 * selectedIndex and reports clicks through onTabSelected, so a tab changes only after the caller
 * passes back the new index. The same selectedIndex marks the selected Tab, switches its label to
 * the semibold style and places the private TabIndicator bar under it.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Tab
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import com.norledex.theme.backgroundGray
import com.norledex.theme.brand
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing
import dimensions.maxWidth
import app.compose.roundedCornerShape12

@Composable
fun AccountInformationTab(
    modifier: Modifier = Modifier,
    titles: List<String>,
    selectedIndex: Int = 0,
    onTabSelected: (Int) -> Unit,
    compact: Boolean
) {
        val theme = MaterialTheme

        // The minimum height is sizeRef56 when compact and sizeRef80 otherwise. The width never
        // exceeds theme.maxWidth().
        Column(
            modifier = modifier
                .widthIn(max = theme.maxWidth())
                .heightIn(min = if(compact)theme.spacing.generic.sizeRef56 else theme.spacing.generic.sizeRef80),
            verticalArrangement = Arrangement.spacedBy(theme.spacing.generic.sizeRef10),
            horizontalAlignment = Alignment.Start
        ) {

            // The caller's modifier is applied here as well as on the Column, so any modifiers it
            // carries affect both layouts.
            Card(
                modifier = modifier
                    .fillMaxWidth(),
                shape = roundedCornerShape12(theme),
                colors = CardDefaults.cardColors(
                    containerColor = backgroundGray
                )
            ) {
                // selectedIndex must lie in 0 until titles.size, because TabIndicator looks it up
                // in tabPositions. An empty titles list with the default 0 fails that lookup. The
                // TabRow container matches the card's backgroundGray so the card color shows
                // through.
                TabRow(
                    selectedTabIndex = selectedIndex,
                    indicator = { tabPositions ->
                        TabIndicator(tabPositions, selectedIndex)
                    },
                    divider = {
                        HorizontalDivider(
                            color = cibcSecureRefColorGrey
                        )
                    },
                    containerColor = backgroundGray
                ) {
                    // Tab order follows list order. For example, with titles ["A","B"] and
                    // selectedIndex 1, "B" is selected and semibold, and tapping "A" calls
                    // onTabSelected(0).
                    titles.forEachIndexed { index, title ->
                        Tab(
                            selected = selectedIndex == index,
                            onClick = {
                                onTabSelected(index)
                            },
                            text = {
                                val textStyle = if (selectedIndex == index) BankingTheme.typography.bodySemiBold
                                    else BankingTheme.typography.body
                                Text(text = title, style = textStyle)
                            }
                        )
                    }
                }
            }
        }
    }

/**
 * Draws the selection marker as a pill in the brand color, sizeRef4 tall with corner radius
 * sizeRef32, so the ends are fully rounded.
 */
@Composable
private fun TabIndicator(tabPositions: List<TabPosition>, index: Int) {
    // tabIndicatorOffset comes first so the box takes the selected tab's x offset and width before
    // the background and height are applied.
    Box(
        modifier = Modifier
            .tabIndicatorOffset(tabPositions[index])
            .background(
                color = brand,
                shape = RoundedCornerShape(MaterialTheme.spacing.generic.sizeRef32)
            )
            .height(MaterialTheme.spacing.generic.sizeRef4),
    )
}
