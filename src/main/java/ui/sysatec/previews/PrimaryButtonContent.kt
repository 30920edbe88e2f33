/*
 * Draws the inner content of a primary button inside the caller's row, choosing the layout from
 * the runtime type of the `ButtonState`. An image state gives an icon with optional trailing text,
 * and a text state gives centred text alone. Every element uses `onPrimaryBrand` so it contrasts
 * with the brand-coloured fill.
 */
package ui.sysatec.previews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.button.ButtonImageState
import com.norledex.edesauthmobile.ui.views.components.button.ButtonState
import com.norledex.edesauthmobile.ui.views.components.button.ButtonTextState

class PrimaryButtonContent(val buttonState: ButtonState) {

    /**
     * As a `RowScope` extension, this can only be called from inside a row-based content lambda,
     * such as a button's content slot.
     */
    @Composable
    fun RowScope.Content() {
        // A `ButtonState` that is neither an image state nor a text state draws nothing.
        when (buttonState) {
            is ButtonImageState -> Row(
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon is tinted to match the text, and `iconAccessibilityText` is what screen
                // readers announce for it.
                Image(
                    painter = painterResource(id = buttonState.icon),
                    contentDescription = buttonState.iconAccessibilityText,
                    colorFilter = ColorFilter.tint(EdesTheme.colors.onPrimaryBrand),
                )
                // When `text` is null only the icon is shown; otherwise the start padding
                // separates the label from the icon.
                buttonState.text?.let {
                    Text(
                        text = it,
                        modifier = Modifier.padding(start = EdesTheme.spacing.padding4Xs),
                        color = EdesTheme.colors.onPrimaryBrand,
                        style = EdesTheme.typography.body,
                    )
                }
            }

            is ButtonTextState -> Text(
                text = buttonState.text,
                color = EdesTheme.colors.onPrimaryBrand,
                style = EdesTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
