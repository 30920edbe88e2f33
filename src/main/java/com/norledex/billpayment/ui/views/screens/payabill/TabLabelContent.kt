/*
 * Draws a single-line tab label whose color and weight show whether it is the selected tab.
 */
package com.norledex.billpayment.ui.views.screens.payabill

import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.styles

@Composable
internal fun TabLabelContent(
    isCibc: Boolean,
    selectedTab: Int,
    tabIndex: Int,
    selectedColor: Color,
    unselectedColor: Color,
    label: String
) {
    // The boolean flag chooses between two theme text styles; PayABillTabsContent fills it from
    // hideDividers.
    val textStyle = if (isCibc) {
        MaterialTheme.styles.tabButtonTextCibc
    } else {
        MaterialTheme.styles.tabButtonTextSimplii
    }
    // When selectedTab equals tabIndex, for example both are 1, the label uses selectedColor in
    // bold; any other index uses unselectedColor at normal weight. The explicit fontWeight
    // overrides the style's weight.
    Text(
        modifier = Modifier.wrapContentWidth(),
        color = if (selectedTab == tabIndex) selectedColor else unselectedColor,
        text = label,
        style = textStyle,
        fontWeight = if (selectedTab == tabIndex) FontWeight.Bold else FontWeight.Normal,
        maxLines = 1
    )
}
