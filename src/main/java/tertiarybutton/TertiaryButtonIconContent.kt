/*
 * Draws the more-options menu icon as row content for a tertiary button, tinted with the button's
 * content colour and without a content description.
 */
package tertiarybutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.norledex.composeui.R
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonColors

class TertiaryButtonIconContent(
    private val buttonColors: TertiaryButtonColors
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Icon(
            painter = painterResource(id = R.drawable.ic_more_options_menu),
            contentDescription = null,
            tint = buttonColors.contentColor
        )
    }
}
