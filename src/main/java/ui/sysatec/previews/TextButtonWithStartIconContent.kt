/*
 * Lays out an icon, a fixed gap and underlined text in the caller's row, all in `textPrimary`.
 */
package ui.sysatec.previews

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import com.norledex.edesauthmobile.theme.EdesTheme

class TextButtonWithStartIconContent(val icon: Painter, val text: String) {

    @Composable
    fun RowScope.Content() {
        val color = EdesTheme.colors.textPrimary

        // A null description makes the icon decorative, so screen readers rely on the adjacent
        // text.
        Icon(
            painter = icon,
            contentDescription = null,
            tint = color,
        )
        // The `marginXs` gap keeps the icon and label from touching.
        Spacer(Modifier.width(EdesTheme.spacing.marginXs))

        // Colour and underline go into a copy of the body style, so the base typography itself
        // stays unchanged.
        Text(
            text = text,
            style = EdesTheme.typography.body.copy(
                color = EdesTheme.colors.textPrimary,
                textDecoration = TextDecoration.Underline,
            ),
            textAlign = TextAlign.Center,
        )
    }
}
