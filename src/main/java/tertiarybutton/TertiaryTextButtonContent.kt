/*
 * Draws a tertiary button's row content: an optional leading icon followed by its text, both
 * tinted with buttonColors.contentColor, as a composable lambda over RowScope.
 */
package tertiarybutton

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.norledex.composeui.components.tertiarybutton.TertiaryButtonColors
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

class TertiaryTextButtonContent(
    private val showIcon: Boolean,
    private val iconRes: Int,
    private val buttonColors: TertiaryButtonColors,
    private val text: String
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        if (showIcon) {
            // The icon has no content description, so it is decorative, and its end padding
            // separates it from the text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                tint = buttonColors.contentColor,
                modifier = Modifier.padding(end = MaterialTheme.spacing.generic.sizeRef8)
            )
        }
        Text(
            text = text,
            modifier = with(scope) {
                Modifier.align(Alignment.CenterVertically)
            },
            overflow = TextOverflow.Visible,
            style = BankingTheme.typography.body,
            color = buttonColors.contentColor
        )
    }
}
