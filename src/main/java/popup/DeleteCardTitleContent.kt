/*
 * Composable title whose invoke operator lets callers write DeleteCardTitleContent() like a
 * function call. It renders the edes_delete_saved_card_pop_up_title string resource as a centered
 * heading with small bottom padding.
 */
package popup

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.edesauthmobile.theme.EdesTheme

object DeleteCardTitleContent {
    @Composable
    operator fun invoke() {
        Text(
            modifier = Modifier.padding(bottom = EdesTheme.spacing.padding3Xs),
            text = stringResource(com.norledex.ui.R.string.edes_delete_saved_card_pop_up_title),
            textAlign = TextAlign.Center,
            color = EdesTheme.colors.textPrimary,
            style = EdesTheme.typography.headingL
        )
    }
}
