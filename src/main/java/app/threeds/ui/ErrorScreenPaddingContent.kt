/*
 * Wraps the error screen as a function value that takes PaddingValues, so it can be passed where a
 * padding-receiving composable lambda is expected and applies those insets as padding.
 */
package app.threeds.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.norledex.threeds.ui.screens.error.ErrorScreenContent

class ErrorScreenPaddingContent(
    val hasRetry: Boolean,
    val onRetry: () -> Unit,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The arguments are positional, so their order here must stay in step with the parameter
        // list of ErrorScreenContent.
        ErrorScreenContent(
            hasRetry,
            Modifier.padding(paddingValues),
            onRetry,
        )
    }
}
