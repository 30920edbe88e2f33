/*
 * Lays out a dialog body: an optional title, the message, then a right-aligned row of text
 * buttons. The bold flag sets the title style and the weight of both title and message. Title and
 * message pass through annotatedStringResource before display.
 */
package alerts.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.fragment.app.titleSpacer
import com.norledex.composeui.components.annotatedStringResource
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import layout.messageSpacer

@Composable
fun AlertPopUpBody(
    title: String?,
    bold: Boolean,
    message: String,
    secondaryLabel: String?,
    secondaryAction: () -> Unit,
    primaryLabel: String,
    primaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(MaterialTheme.spacing.generic.sizeRef20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When title is null, both the title text and its spacer are skipped, so the message moves
        // to the top of the column.
        title?.let {

            // The flag works inversely: bold true gives body style with Normal weight, while bold
            // false gives heading style with SemiBold.
            val type: TextStyle = if (bold) BankingTheme.typography.body else BankingTheme.typography.heading
            Text(
                text = annotatedStringResource(title),
                fontWeight = if (bold) FontWeight.Normal else FontWeight.SemiBold,
                style = type,
            )
            Spacer(Modifier.titleSpacer)
        }

        // The message uses the same weight rule as the title but always uses body style, whatever
        // bold is.
        Text(
            text = annotatedStringResource(message),
            fontWeight = if (bold) FontWeight.Normal else FontWeight.SemiBold,
            style = BankingTheme.typography.body
        )
        Spacer(Modifier.messageSpacer)

        // Arrangement.End keeps the buttons flush right; when a secondary label exists, that
        // button sits to the left of the primary one.
        Row(
            Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.End,
        ) {
            // The secondary button is shown only when it has a label.
            secondaryLabel?.let {
                TextButton(
                    onClick = secondaryAction,
                    content = {
                        Text(secondaryLabel)
                    }
                )
            }
            // The primary button has no null check and is always shown.
            TextButton(
                onClick = primaryAction,
                content = {
                    Text(primaryLabel)
                })
        }
    }
}
