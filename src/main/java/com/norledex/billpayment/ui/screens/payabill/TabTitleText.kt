/*
 * Renders one tab label: bold when its index equals tabletTabIndexPreSelected, normal weight
 * otherwise, with a CIBC-specific style and colours when isCIBC is true.
 */
package com.norledex.billpayment.ui.screens.payabill

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.LocalStyles
import design.TabColors

internal class TabTitleText(private val isCIBC: Boolean, private val tabletTabIndexPreSelected: Int, private val index: Int, private val title: String) {
    @Composable
    operator fun invoke() {
        val style = if (isCIBC) LocalStyles.current.cibcTabTitle else LocalStyles.current.tabTitle
        val selected = tabletTabIndexPreSelected == index

        val fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal
        // Example: isCIBC true, index 1, selected index 1 gives TabColors.cibcSelected in bold.
        // For non-CIBC tabs, Color.Unspecified leaves the colour to the style or the surrounding
        // content colour.
        val color = if (selected) {
            if (isCIBC) TabColors.cibcSelected else Color.Unspecified
        } else {
            if (isCIBC) TabColors.cibcUnselected else Color.Unspecified
        }

        Text(
            text = title,
            color = color,
            fontWeight = fontWeight,
            style = style
        )
    }
}
