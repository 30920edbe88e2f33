/*
 * Draws the header of a one-button error pop-up as a centered column: an optional large heading,
 * then the title in secondary body text. Each instance wraps one PopUpDataOneCTA and, as a
 * @Composable () -> Unit, can be passed straight into a composable slot.
 */
package popup

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA

class ErrorPopUpOneCtaHeaderContent(
    private val popUpData: PopUpDataOneCTA
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The heading is read into a local so the null check below lets it reach Text as a
            // non-null String.
            val heading = popUpData.heading
            if (heading != null) {
                Text(
                    text = heading,
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.headingL,
                    textAlign = TextAlign.Center
                )
                // The gap is drawn only with a heading, so a title shown alone has no space above
                // it.
                Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingSm))
            }
            Text(
                text = popUpData.title,
                color = EdesTheme.colors.textSecondary,
                style = EdesTheme.typography.body,
                textAlign = TextAlign.Center
            )
        }
    }
}
