/*
 * Builds the header of a two-button error pop-up from PopUpDataTwoCTA: a centered column with a
 * large primary-colored heading when one is set, then the title in secondary body text. The
 * instance itself is the composable lambda, so the pop-up can invoke it wherever it expects header
 * content.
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
import com.norledex.edesauthmobile.ui.views.components.popup.PopUpDataTwoCTA

class ErrorPopUpTwoCtaHeaderContent(
    private val popUpData: PopUpDataTwoCTA
) : @Composable () -> Unit { // implements @Composable lambda contract
    @Composable
    override fun invoke() {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            // The heading is copied to a local so the null check smart-casts it for Text.
            val heading = popUpData.heading
            if (heading != null) {
                Text(
                    text = heading,
                    color = EdesTheme.colors.textPrimary,
                    style = EdesTheme.typography.headingL,
                    textAlign = TextAlign.Center
                )
                // The spacer sits inside the if, so when heading is null the title is the first
                // and only line with no leading gap.
                Spacer(modifier = Modifier.height(EdesTheme.spacing.paddingSm))
            }
            Text(
                text = popUpData.title,
                color = EdesTheme.colors.textSecondary,
                style = EdesTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}
