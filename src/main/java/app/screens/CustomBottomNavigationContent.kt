/*
 * Lays out the caller's item content in a full-width, fixed-height row, with the items spread to
 * the edges and aligned to the top, and follows it with a thin grey divider.
 */
package app.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.composeui.components.bottomnavbar.BottomNavHeight
import com.norledex.theme.cibcSecureRefColorGrey
import com.norledex.theme.spacing

class CustomBottomNavigationContent(
    private val content: @Composable RowScope.() -> Unit,
) {

    @Composable
    operator fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(BottomNavHeight)
                .selectableGroup(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
            content = content
        )
        // The divider is emitted after the row, so whether it sits below the row depends on how
        // the caller's parent arranges its children.
        Divider(
            color = cibcSecureRefColorGrey,
            thickness = MaterialTheme.spacing.divider.thicknessSmall
        )
    }
}
