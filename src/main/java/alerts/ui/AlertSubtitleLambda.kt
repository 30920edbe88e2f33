/*
 * Wraps a subtitle string in an object whose operator invoke draws it, so its holder can call it
 * like a composable function that takes no arguments.
 */
package alerts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme

/**
 * The centred subtitle of the alert sub top bar.
 */
internal class AlertSubtitleLambda(private val subtitle: String) {

    @Composable
    operator fun invoke() {
        Text(
            text = annotatedStringResource(
                text = subtitle
            ),
            modifier = Modifier
                .fillMaxWidth()
                .semantics {
                    // Marking the text as a heading lets screen-reader users reach it through
                    // heading navigation.
                    heading()
                },
            textAlign = TextAlign.Center,
            style = BankingTheme.typography.caption
        )
    }
}
