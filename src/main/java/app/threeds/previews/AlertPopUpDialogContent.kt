/*
 * Lays out the body of an alert dialog: an optional bold heading, the message, then a
 * right-aligned row of buttons. The title and the message go through annotatedStringResource,
 * while button labels are shown as plain text. A null title drops both the heading and its spacer.
 * A null secondary label drops the secondary button, leaving only the primary one. As a
 * ColumnScope extension, it can only be called from a column scope, such as the Card content in
 * the wrapper.
 */
package app.threeds.previews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

@Composable
fun ColumnScope.AlertPopUpDialogContent(
    title: String?,
    message: String,
    secondaryText: String?,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    primaryText: String
) {
    Column(
        modifier = Modifier.padding(
            MaterialTheme.spacing.generic.sizeRef20
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        title?.let {
            Text(
                text = annotatedStringResource(it),
                fontWeight = FontWeight.SemiBold,
                style = BankingTheme.typography.heading,
            )
            // This gap belongs to the title, so without a title the message starts right at the
            // top padding.
            Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef8))
        }
        Text(
            text = annotatedStringResource(message),
            style = BankingTheme.typography.body
        )
        Spacer(modifier = Modifier.height(MaterialTheme.spacing.generic.sizeRef16))
        Row(
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The secondary button is emitted before the primary one, so with End arrangement the
            // primary action sits at the far right edge.
            secondaryText?.let {
                TextButton(onClick = secondaryAction) {
                    Text(text = it)
                }
            }
            TextButton(onClick = primaryAction) {
                Text(text = primaryText)
            }
        }
    }
}
