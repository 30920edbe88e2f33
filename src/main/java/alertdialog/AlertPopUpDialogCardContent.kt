/*
 * Lays out an alert dialog body as a padded column: an optional semibold heading, then the
 * message, then a right-aligned row of text buttons. A null title or secondaryLabel drops that
 * element entirely, so passing nulls gives a single-button dialog with no heading. The two click
 * lambdas go straight to the buttons and run only when the buttons are tapped.
 */
package alertdialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight

import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

class AlertPopUpDialogCardContent(
    val title: String?,
    val message: String,
    val secondaryLabel: String?,
    val primaryAction: () -> Unit,
    val secondaryAction: () -> Unit,
    val primaryLabel: String
) {
    @Composable
    fun ColumnScope.Content() {
        Column(modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef20)) {
            title?.let {
                Text(
                    text = annotatedStringResource(it),
                    style = BankingTheme.typography.heading,
                    fontWeight = FontWeight.SemiBold
                )
                // This spacer stays inside the let, so a null title leaves no empty gap above the
                // message.
                Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
            }
            // The message is never null and is always shown, and like the title it goes through
            // annotatedStringResource rather than being shown as plain text.
            Text(
                text = annotatedStringResource(message),
                style = BankingTheme.typography.body
            )
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
            // Arrangement.End packs the buttons against the right edge. When both buttons are
            // present the secondary one is emitted first, so it sits to the left of the primary
            // one.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                secondaryLabel?.let {
                    // secondaryAction is attached only when secondaryLabel is non-null, so with a
                    // null label that lambda is never reachable from this dialog.
                    TextButton(onClick = secondaryAction) {
                        Text(text = it)
                    }
                }
                TextButton(onClick = primaryAction) {
                    Text(text = primaryLabel)
                }
            }
        }
    }
}
