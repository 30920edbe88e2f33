/*
 * Renders the legal terms text for an animated footer; because invoke extends
 * AnimatedVisibilityScope, it can only be called from inside an AnimatedVisibility content block.
 */
package accounts.cips.ui

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.models.cips.CipsContent
import com.norledex.theme.BankingTheme
import com.norledex.theme.cibcSecureRefColorCibcCharcoal
import com.norledex.theme.verticalSpacing

/**
 * Content shown inside the legal view's AnimatedVisibility: the terms and conditions text.
 */
internal class LegalViewFooterContent(
    private val content: CipsContent,
) {

    @Composable
    operator fun AnimatedVisibilityScope.invoke() {
        // Vertical spacing pads the top and bottom, and a second bottom padding is added after it,
        // so with a spacing of 8.dp the text sits 8.dp below the top and 16.dp above the bottom.
        Text(
            modifier = Modifier
                .padding(vertical = MaterialTheme.verticalSpacing)
                .padding(bottom = MaterialTheme.verticalSpacing),
            text = content.termsAndConditions,
            style = BankingTheme.typography.body,
            color = cibcSecureRefColorCibcCharcoal,
        )
    }
}
