package helpers

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.norledex.theme.spacing

/** Theme spacing of the detail rows: the gap under each label and value (the theme's sizeRef4). */
object SpacingHelper {

    @Composable
    fun labelBottomPadding(theme: MaterialTheme): Dp = theme.spacing.generic.sizeRef4
}
