/*
 * Exposes a dialog card body as a plain function of composer and change bits. invoke wraps the
 * private Body composable in a composable lambda and calls it with the composer it was handed, so
 * a host that expects the compiled function form can show it.
 */
package app.dialogs.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.norledex.theme.spacing

/**
 * The card body of the system dialog (TNSystemDialogContent): the optional title, the message, the optional
 * subtitle, then the secondary (OK) and primary buttons.
 */
class ActionAccountsBottomSheet(
    private val title: String?,
    private val message: String,
    private val subtitle: String?,
    private val onPrimaryClick: () -> Unit,
    private val onSecondaryClick: (() -> Unit)?,
    private val primaryText: String,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // At the JVM level, a composable lambda with no parameters is a function of Composer and
        // Int, which is what lets the cast below succeed.
        val content: @Composable () -> Unit = { Body() }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 1)
    }

    @Composable
    private fun Body() {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16)) {
            title?.let { Text(text = it, fontWeight = FontWeight.Bold) }
            Text(text = message)
            subtitle?.let { Text(text = it) }
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                // The secondary button, labelled with the platform OK string, appears only when a
                // secondary action is given. The primary button always comes last, at the row's
                // end edge.
                onSecondaryClick?.let { TextButton(onClick = it) { Text(text = stringResource(android.R.string.ok)) } }
                TextButton(onClick = onPrimaryClick) { Text(text = primaryText) }
            }
        }
    }
}
