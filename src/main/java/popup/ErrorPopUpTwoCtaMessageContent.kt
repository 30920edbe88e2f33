/*
 * Shows the message of a two-button error pop-up from PopUpDataTwoCTA as centered secondary body
 * text, supplied through a @Composable () -> Unit instance.
 */
package popup

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA

class ErrorPopUpTwoCtaMessageContent(
    private val popUpData: PopUpDataTwoCTA
) : @Composable () -> Unit { // implements @Composable lambda contract
    @Composable
    override fun invoke() {
        // With no fillMaxWidth the text is only as wide as its content, and the remembered scroll
        // state keeps the scroll position across recompositions when a long message must scroll.
        Text(
            text = popUpData.message,
            modifier = Modifier.verticalScroll(rememberScrollState()),
            color = EdesTheme.colors.textSecondary,
            style = EdesTheme.typography.body,
            textAlign = TextAlign.Center
        )
    }
}
