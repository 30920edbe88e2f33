/*
 * Places the open banking route inside the caller's padding, aligned top-start, and ends the
 * hosting activity when the route asks to close.
 */
package app.openbanking

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.norledex.openbanking.OpenBankingActivity
import com.norledex.openbanking.screen.OpenBankingRoute

@Composable
fun OpenBankingContent(
    activity: OpenBankingActivity, paddingValues: PaddingValues
) {
    Box(modifier = Modifier.padding(paddingValues),
        contentAlignment = Alignment.TopStart) {
        // Closing finishes the activity itself rather than moving back within it.
        OpenBankingRoute(
            onClose = { activity.finish() }
        )
    }
}
