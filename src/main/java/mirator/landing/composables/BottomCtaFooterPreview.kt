/*
 * Shows BottomCtaFooter once with fixed sample text, a click handler that does nothing and
 * vertical padding taken from the theme spacing, so the footer can be viewed on its own.
 */
package mirator.landing.composables

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.accountstiers.ui.landing.components.BottomCtaFooter
import com.norledex.theme.spacing

/**
 * Because the content sits in an invoke operator, callers write BottomCtaFooterPreview() as if it
 * were a composable function.
 */
object BottomCtaFooterPreview {

    /**
     * This can only be called from inside a composition.
     */
    @Composable
    operator fun invoke() {
        // The top padding uses the 12 spacing value, while the bottom padding uses the 72 spacing
        // value.
        BottomCtaFooter(
            modifier = Modifier.padding(
                top = MaterialTheme.spacing.generic.sizeRef12,
                bottom = MaterialTheme.spacing.generic.sizeRef72,
            ),
            buttonText = "Fund Account",
            message = "Fund account description",
            onClick = {}
        )
    }
}
