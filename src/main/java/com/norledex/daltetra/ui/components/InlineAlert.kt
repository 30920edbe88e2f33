/*
 * Renders an inline alert row whose icon, icon description, message and message color all come
 * from the inlineAlertData of an AlertInlineState. The icon sits at the start with the message
 * beside it, top-aligned so that wrapped text starts level with the icon.
 */
package com.norledex.daltetra.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.ui.unit.dp
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun InlineAlert(modifier: Modifier = Modifier, alertInlineState: AlertInlineState) {
    // Only top padding is applied, which spaces the alert from whatever sits above it.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(start = 0.dp, top = MaterialTheme.spacing.generic.sizeRef8, end = 0.dp, bottom = 0.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The accessibility text becomes the icon's content description, so screen readers
        // announce it.
        Image(
            painterResource(alertInlineState.inlineAlertData.alertIcon),
            alertInlineState.inlineAlertData.alertIconAccessibilityText
        )

        Text(
            modifier = Modifier.padding(
                start = MaterialTheme.spacing.generic.sizeRef8,
                top = 0.dp,
                end = 0.dp,
                bottom = 0.dp
            ),
            style = BankingTheme.typography.bodySmall,
            text = buildAnnotatedString {
                // Wrapping the message in a span lets alertMessageColor override the bodySmall
                // style's color for the whole message.
                withStyle(style = SpanStyle(color = alertInlineState.inlineAlertData.alertMessageColor)) {
                    append(alertInlineState.inlineAlertData.alertMessage)
                }
            }
        )
    }
}
