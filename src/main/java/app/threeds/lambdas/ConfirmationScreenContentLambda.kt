/*
 * Wraps the confirmation screen in a callable whose success, loading, message and continue
 * callback are fixed at construction, so the incoming padding is the only thing that varies per
 * call.
 */
package app.threeds.lambdas

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norledex.threeds.ui.screens.confirmation.ConfirmationScreenContent

class ConfirmationScreenContentLambda(
    private val isSuccess: Boolean,
    private val isLoading: Boolean,
    private val message: String,
    private val onContinue: () -> Unit
) {

    @Composable
    operator fun invoke(padding: PaddingValues) {
        // The message is passed as the screen's key message.
        ConfirmationScreenContent(
            modifier = Modifier.padding(padding),
            isSuccess = isSuccess,
            isLoading = isLoading,
            keyMessage = message,
            onContinue = onContinue
        )
    }

}
