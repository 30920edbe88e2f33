/*
 * Lays out the body of an info popup: an optional heading above an HTML message, followed by one
 * or two buttons. The stacked flag chooses the button layout. When it is true, full-width buttons
 * sit in a column with the primary button first. When it is false, text buttons share a row with
 * the secondary button on the left. Each button only passes its click to the matching callback,
 * and the composable holds no state of its own.
 */
package app.compose.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.material.Text
import com.norledex.composeui.components.HtmlText
import com.norledex.composeui.components.button.ButtonPrimary
import com.norledex.composeui.components.button.ButtonSecondary
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun InfoPopupDialogContent(
    title: String?,
    message: String,
    primaryText: String,
    secondaryText: String?,
    primaryAction: () -> Unit,
    secondaryAction: () -> Unit,
    stacked: Boolean,
) {
    // The outer padding frames everything, and the inner column adds padding around the text, so
    // the text is inset further than the buttons.
    Column(
        modifier = Modifier.fillMaxWidth().padding(MaterialTheme.spacing.generic.sizeRef8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // With a null title, neither the heading nor its spacer is drawn, so the message
            // starts at the top of the text block.
            title?.also {
                Text(text = it, style = BankingTheme.typography.heading)
                // The spacer has no size of its own; its bottom padding alone creates the medium
                // gap under the heading.
                Spacer(modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium))
            }
            HtmlText(html = message, style = BankingTheme.typography.body)
        }
        // Stacked buttons get side padding and a top gap. Each button carries bottom padding, so
        // the last one also leaves a medium gap under it.
        if (stacked) {
            Column(
                modifier = Modifier.fillMaxWidth().padding(
                    start = MaterialTheme.spacing.large,
                    top = MaterialTheme.spacing.medium,
                    end = MaterialTheme.spacing.large,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ButtonPrimary(
                    text = primaryText,
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                ) {
                    primaryAction.invoke()
                }

                // The secondary button, and with it secondaryAction, exists only when
                // secondaryText is non-null; otherwise that callback can never fire.
                secondaryText?.also {
                    ButtonSecondary(
                        text = it,
                        modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                    ) {
                        secondaryAction.invoke()
                    }
                }
            }
        } else {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Both buttons have weight 1f and split the row equally, with the secondary one at
                // the start; without it, the primary button takes the full width.
                if (secondaryText != null) {
                    TextButton(
                        modifier = Modifier.weight(1f),
                        onClick = secondaryAction
                    ) {
                        // This relies on the smart cast from the null check above.
                        Text(secondaryText)
                    }
                }
                TextButton(
                    modifier = Modifier.weight(1f),
                    onClick = primaryAction
                ) {
                    Text(primaryText)
                }
            }
        }
    }
}
