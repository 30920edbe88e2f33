/*
 * Draws a full-width inline alert row with an icon from the alert state beside one annotated text.
 * The text is the message in bold, underlined 17sp, followed by the error code in its own color
 * only when a color is set. The preview wraps shared preview content in the app theme.
 */
package com.norledex.rallaren.ui.views

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.norledex.composeui.components.alerts.AlertInlineState
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

@Composable
fun DynamicRallarenLimitsInlineAlert(modifier: Modifier = Modifier, alertInlineState: AlertInlineState) {
    // The padding is applied after fillMaxWidth, so it insets the content inside the full width.
    // The two padding calls add up: horizontal sizeRef12, top sizeRef8 and bottom sizeRef20.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = MaterialTheme.spacing.generic.sizeRef12)
            .padding(top = MaterialTheme.spacing.generic.sizeRef8, bottom = MaterialTheme.spacing.generic.sizeRef20),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // painterResource takes a resource id, so alertIcon must name a drawable or vector
        // resource.
        val alertIcon = painterResource(alertInlineState.inlineAlertData.alertIcon)
        Image(
            painter = alertIcon,
            contentDescription = alertInlineState.inlineAlertData.alertIconAccessibilityText
        )
        val alertAnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.Underline,
                    color = BankingTheme.colors.onInfo
                )
            ) {
                append(alertInlineState.inlineAlertData.alertMessage)
            }
            // When alertErrorColorCode is null, the error code is left out entirely, even if
            // alertErrorCode holds text.
            alertInlineState.inlineAlertData.alertErrorColorCode?.let {
                withStyle(style = SpanStyle(color = it)) {
                    append(alertInlineState.inlineAlertData.alertErrorCode)
                }
            }
        }
        // bodySmall sets the base style, and the span styles above override its size, weight and
        // color for the spans they cover.
        Text(text = alertAnnotatedString, modifier = Modifier.padding(start = MaterialTheme.spacing.generic.sizeRef8), style = BankingTheme.typography.bodySmall)

    }
}

@Preview
@Composable
fun DynamicRallarenLimitsInlineAlertPreview() {
    // The theme wrapper lets the BankingTheme colors and typography used above resolve in the
    // preview.
    BankingTheme {
        LimitsPreviewComposables.INLINE_ALERT.invoke(currentComposer, 0)
    }
}
