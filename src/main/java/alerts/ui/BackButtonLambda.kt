/*
 * Wraps a back-navigation callback in an object whose composable invoke draws a tinted back-arrow
 * icon that runs the callback when tapped, so callers fix the callback at construction and call
 * the instance like a function.
 */
package alerts.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.norledex.composeui.R
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * The back button of the alert sub top bar.
 */
internal class BackButtonLambda(private val onBack: () -> Unit) {

    @Composable
    operator fun invoke() {
        // The content description comes from a string resource, so screen readers announce the
        // icon as a go-back button.
        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_back_actionbar),
            contentDescription = stringResource(id = R.string.accessibility_button_go_back),
            modifier = Modifier
                .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
                .clickable { onBack() },
            tint = BankingTheme.colors.onSurfaceVariant
        )
    }
}
