/*
 * Draws the message of a one-button error pop-up as centered secondary body text from
 * PopUpDataOneCTA; as a @Composable () -> Unit, an instance plugs into a composable slot.
 */
package popup

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataOneCTA

class ErrorPopUpOneCtaMessageContent(
    private val popUpData: PopUpDataOneCTA
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Full width lets TextAlign.Center center lines across the pop-up, and the remembered
        // scroll state lets a message taller than its space scroll rather than be cut off.
        Text(
            text = popUpData.message,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            color = EdesTheme.colors.textSecondary,
            style = EdesTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}
