/*
 * Shows a centred modal card with an optional title, a body text, an optional secondary text and
 * one action button. The caller owns visibility: the dialog stays on screen while it is in
 * composition, and both the dismiss request and the button only invoke the caller's callbacks.
 * Width comes from the card's content, except when there is no title, where the button is pinned
 * to a share of the screen width.
 */
package com.norledex.threeds.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Alert pop-up dialog with a single right button action
 */
@Composable
fun AlertPopUpDialog(
    title: String? = null,
    body: String,
    secondaryText: String? = null,
    rightButtonText: String,
    onDismissRequest: () -> Unit = {},
    onClickRightButtonAction: () -> Unit
) {
    // Back presses and taps outside the card go to onDismissRequest; with the default no-op the
    // dialog stays until the caller stops composing it.
    Dialog(
        onDismissRequest = { onDismissRequest() }
    ) {
        val configuration = LocalConfiguration.current
        // Eighty percent of the screen width in dp, for example 320dp on a 400dp-wide screen; it
        // is used only for the button when there is no title.
        val width = (configuration.screenWidthDp.dp * 0.8f)

        // wrapContentSize lets the card size itself to the column's content rather than fill the
        // dialog window.
        Card(
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(percent = 12),
            colors = CardDefaults.cardColors(BankingTheme.colors.onSurface),
            border = BorderStroke(1.dp, BankingTheme.colors.outline)
        ) {
            Column(
                modifier = Modifier.padding(MaterialTheme.spacing.generic.sizeRef32),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.large),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                //Header
                title?.let {
                    // The header is composed only for a non-null title, so a null title also
                    // removes its slot from the column spacing.
                    Text(
                        text = it,
                        style = androidx.compose.material3.MaterialTheme.typography.headlineSmall,
                        color = BankingTheme.colors.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
                //Info Text
                Text(
                    text = body,
                    style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
                    color = BankingTheme.colors.onSurfaceVariant,
                    textAlign = TextAlign.Center
                )

                // Like the title, the secondary line is left out entirely when null.
                secondaryText?.let {
                    Text(
                        text = it,
                        style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
                        color = BankingTheme.colors.onSurfaceVariant,
                        textAlign = TextAlign.Center
                    )
                }
                // With a title the button only gets horizontal padding; without one it is fixed to
                // the computed width, so ButtonSecondary's default full fill spans exactly that
                // width, e.g. 320dp.
                ButtonSecondary(
                    modifier = if(title != null) Modifier.padding(horizontal = MaterialTheme.spacing.medium) else Modifier.width(
                        width
                    ),
                    text = rightButtonText,
                    onClick = onClickRightButtonAction
                )

            }

        }
    }
}

/**
 * The preview passes no title, so it shows the layout with the fixed-width button.
 */
@Preview
@Composable
fun AlertPopUpDialogPreview() {
    BankingTheme(true) {
        AlertPopUpDialog(body = "Lorem Ipsum is simply Lorem Ipsum is simply.",
            secondaryText = "Secondary Text example.",
            rightButtonText = "Button Right",
            onDismissRequest = {
            }
            ,
            onClickRightButtonAction = {}
            )
    }
}
