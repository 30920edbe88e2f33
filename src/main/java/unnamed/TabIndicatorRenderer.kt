package unnamed

import androidx.compose.material.MaterialTheme
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.theme.BankingTheme
import app.compose.themeSpacingRef5

/**
 * Builds the indicator lambda for a tab row.
 *
 * @param tabIndex The index of the tab for which the indicator is rendered.
 */
fun tabIndicatorRenderer(
    tabIndex: Int,
): @Composable (List<TabPosition>) -> Unit = { tabPositions ->
    // Get the offset of the indicator
    val indicatorModifier = with(TabRowDefaults) {
        // tabIndex must lie within tabPositions, or this throws IndexOutOfBoundsException while
        // composing.
        Modifier.tabIndicatorOffset(tabPositions[tabIndex])
    }

    // Get the indicator color
    val indicatorColor = BankingTheme.colors.primary

    // Render the indicator
    TabRowDefaults.Indicator(
        modifier = indicatorModifier,
        height = themeSpacingRef5(MaterialTheme),
        color = indicatorColor
    )
}
