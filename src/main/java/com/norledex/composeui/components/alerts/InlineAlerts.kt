/*
 * Draws an inline alert as an icon followed by a text block. The message and an optional error
 * code in that text are coloured separately, and all of it is read from the inlineAlertData of an
 * AlertInlineState. Three sample states, one per InlineAlertType, feed the previews. Each preview
 * hands ShowKasePreview the stacked list of all three samples plus the single alert it is named
 * for. The composable keeps no state of its own, so what it shows changes only when a different
 * AlertInlineState is passed in.
 */
package com.norledex.composeui.components.alerts

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import com.norledex.composeui.components.showkase.ShowKasePreview
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Fills the parent's width and adds only top padding, so alerts stacked in a Column are separated
 * by that gap alone. The icon and text are top-aligned, so a message that wraps grows downward
 * beside the icon rather than re-centring it.
 */
@Composable
fun InlineAlert(
    modifier: Modifier = Modifier,
    alertInlineState: AlertInlineState
) {
    val spacingDefault = MaterialTheme.spacing.padding.defaultVertical
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = spacingDefault),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(
            painter = painterResource(alertInlineState.inlineAlertData.alertIcon),
            contentDescription = alertInlineState.inlineAlertData.alertIconAccessibilityText
        )

        Text(
            text = buildAnnotatedString {
                    // The message is appended first in its own span colour, and the error code
                    // follows straight after with no separator added. Any spacing between them
                    // must therefore be inside the strings, as the trailing space of the error
                    // sample's message shows.
                    this.withStyle(
                        SpanStyle(color = alertInlineState.inlineAlertData.alertMessageColor)
                    ) {
                        this.append(alertInlineState.inlineAlertData.alertMessage)
                    }
                // The error code is only shown when it has a colour to be drawn in
                if (alertInlineState.inlineAlertData.alertErrorCode != null
                    && alertInlineState.inlineAlertData.alertErrorColorCode != null) {
                    // The !! is reached only after both values were checked as non-null in the
                    // condition above.
                    this.withStyle(
                        SpanStyle(color = alertInlineState.inlineAlertData.alertErrorColorCode!!)
                    ) {
                        this.append(alertInlineState.inlineAlertData.alertErrorCode!!)
                    }
                } },
            modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef4),
            style = BankingTheme.typography.bodySmall
        )
    }
}


/** Sample alert states of the previews, one per alert type. */
private val inlineCibcErrorAlert = AlertInlineState(
    alertMessage = "Something went wrong. Try again later. ",
    alertErrorCode = "(Error 0001)",
    alertType = InlineAlertType.ERROR
)

/**
 * This sample and the warning one set no error code, so only the message span is drawn for them.
 */
private val inlineCibcInfoAlert = AlertInlineState(
    alertMessage = "Information about this field.",
    alertType = InlineAlertType.INFO
)

private val inlineCibcWarningAlert = AlertInlineState(
    alertMessage = "Check this field before you continue.",
    alertType = InlineAlertType.WARNING
)

/** The primary-brand section of each preview: the three sample alerts stacked. */
private val inlineAlertsList: @Composable () -> Unit = {
    Column {
        InlineAlert(alertInlineState = inlineCibcErrorAlert)
        InlineAlert(alertInlineState = inlineCibcInfoAlert)
        InlineAlert(alertInlineState = inlineCibcWarningAlert)
    }
}

@Preview(
    name = "InlineErrorAlert",
    showBackground = true,
    backgroundColor = 0xFFF5F5F5,
    group = "Indicator"
)
@Composable
fun InlineErrorAlertPreview() {
    // Passes the stacked list of all three samples first and this preview's own error alert
    // second; the info and warning previews below do the same with their own sample.
    ShowKasePreview(inlineAlertsList, {InlineAlert(alertInlineState = inlineCibcErrorAlert)} )
}

@Preview(
    name = "InlineInfoAlert",
    showBackground = true,
    backgroundColor = 0xFFF5F5F5,
    group = "Indicator"
)
@Composable
fun InlineInfoAlertPreview() {
    ShowKasePreview(inlineAlertsList) {
        InlineAlert(alertInlineState = inlineCibcInfoAlert  )
    }
}

@Preview(
    name = "InlineWarningAlert",
    showBackground = true,
    backgroundColor = 0xFFF5F5F5,
    group = "Indicator"
)
@Composable
fun InlineWarningAlertPreview() {
    ShowKasePreview(inlineAlertsList) {
        InlineAlert(alertInlineState = inlineCibcWarningAlert )
    }
}
