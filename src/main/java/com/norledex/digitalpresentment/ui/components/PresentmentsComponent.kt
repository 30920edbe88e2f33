/*
 * Draws a promotional card whose background colour comes from a template style string and turns to
 * a shadow shade while the card is pressed. It also provides a text row ending in a bold,
 * underlined phrase, and a helper that picks an icon background colour. PresentmentsComponent
 * reports that it was displayed once, then creates one interaction source. That source feeds both
 * the card's clickable and PresentmentsComponentContent2, so the card's press state drives the
 * fill colour. The card's own click does nothing; dismiss and link actions are passed down to the
 * content.
 */
package com.norledex.digitalpresentment.ui.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.fragment.app.topSpacing
import com.norledex.composeui.utils.getDeviceHorizontalPadding
import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing
import com.norledex.tools.basic.Utils
import dimensions.maxCardWidth

@Composable
fun PresentmentsComponent(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String,
    imageUrl: String,
    showDismiss: Boolean = true,
    templateStyle: String,
    onDigitalPresentmentDisplayed: () -> Unit = {},
    helpText: String? = null,
    buttonText: String? = null,
    startAdAccessibilityText: String = "",
    endAdAccessibilityText: String = "",
    onDismissClicked: () -> Unit,
    onLinkClicked: () -> Unit
) {

    // Keyed on Unit, so this runs once each time the card enters composition. Recompositions, even
    // with a new callback, do not fire it again.
    LaunchedEffect(key1 = Unit) {
        onDigitalPresentmentDisplayed()
    }
    // remember keeps the same source across recompositions. Without it, press state would reset on
    // every recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // This is true only while a press on this source is held. Each change recomposes and swaps in
    // the shadow fill.
    val isPressed by interactionSource.collectIsPressedAsState()

    val pinkFillPressed: Color = BankingTheme.colors.illustrationColor.pinkShadow
    val pinkFillDefault: Color = BankingTheme.colors.illustrationColor.pink
    val greyFillPressed = BankingTheme.colors.illustrationColor.greyShadow
    val greyFillDefault: Color = BankingTheme.colors.illustrationColor.grey
    val tealFillPressed = BankingTheme.colors.illustrationColor.tealShadow
    val tealFillDefault: Color = BankingTheme.colors.illustrationColor.teal
    val blueFillPressed = BankingTheme.colors.illustrationColor.blueShadow
    val blueFillDefault: Color = BankingTheme.colors.illustrationColor.blue
    val defaultColor = BankingTheme.colors.background


    // templateStyle is compared exactly with each BackGroundColorType type string. Any other
    // value, including White or an unknown string, uses the theme background and colors.pressed
    // when pressed.
    val fillColor = when {
        templateStyle == BackGroundColorType.Pink.type ->
            if (isPressed) pinkFillPressed else pinkFillDefault

        templateStyle == BackGroundColorType.Grey.type ->
            if (isPressed) greyFillPressed else greyFillDefault

        templateStyle == BackGroundColorType.Teal.type ->
            if (isPressed) tealFillPressed else tealFillDefault

        templateStyle == BackGroundColorType.Blue.type ->
            if (isPressed) blueFillPressed else blueFillDefault

        else ->
            if (isPressed) BankingTheme.colors.pressed else defaultColor
    }

    // Only an unpressed card on the plain background colour gets an outline
    val outlineFill: BorderStroke? = if (!isPressed && fillColor == BankingTheme.colors.background)
        // This also applies when a named style's unpressed colour equals the theme background.
        BorderStroke(MaterialTheme.spacing.generic.sizeRef1, BankingTheme.colors.outline)
    else null

    // The clickable has no indication and an empty onClick, so it only reports press events to
    // interactionSource, with no ripple. It comes before padding in the chain, so presses in the
    // padded margin also count.
    Card(
        modifier = modifier
            .widthIn(max = MaterialTheme.maxCardWidth)
            // The ad is announced with its start and end texts around it.
            .semantics {
                // Empty texts are dropped and the rest are joined with a space. For example, "Ad
                // start" and "" give "Ad start". If both are empty, no contentDescription is set.
                listOf(startAdAccessibilityText, endAdAccessibilityText).filter { it.isNotEmpty() }
                    .takeIf { it.isNotEmpty() }?.let { contentDescription = it.joinToString(" ") }
            }
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = {}
            )
            .padding(
                start = getDeviceHorizontalPadding(),
                top = MaterialTheme.topSpacing,
                end = getDeviceHorizontalPadding()
            ),
        shape = RoundedCornerShape(
            CornerSize(MaterialTheme.spacing.generic.sizeRef12)
        ),
        backgroundColor = fillColor,
        border = outlineFill,
        elevation = MaterialTheme.spacing.card.noElevation
    ) {
        // Gets the same interactionSource the card uses, so its content shares the card's press
        // state.
        PresentmentsComponentContent2(
            imageUrl = imageUrl,
            templateStyle = templateStyle,
            showDismiss = showDismiss,
            onDismissClicked = onDismissClicked,
            buttonText = buttonText,
            title = title,
            message = message,
            helpText = helpText,
            interactionSource = interactionSource,
            onLinkClicked = onLinkClicked
        )
    }
}

@Composable
fun PresentmentsTextComponent(
    title: String,
    boldText: String,
    contentDescription: String = "",
    modifier: Modifier = Modifier,
) {
    val text = buildAnnotatedString {
        // The title is formatted as HTML and given a trailing space. For example, title "Need
        // help?" and boldText "Call us" become "Need help? Call us", with only "Call us" bold and
        // underlined.
        append(String.format("%s ", Utils.formatHtmlText(title).toString()))
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.Bold,
                textDecoration = TextDecoration.Underline,
            )
        ) {
            append(Utils.formatHtmlText(boldText).toString())
        }
    }
    // Primary Text
    Text(
        text =  text,
        style = BankingTheme.typography.bodySmall,
        color = BankingTheme.colors.onSurface,
        modifier = modifier.semantics { this.contentDescription = contentDescription }

    )
}

/**
 * Only the White template gets the grey illustration colour; every other style gets the theme
 * background. It is composable because it reads BankingTheme colours.
 */
@Composable
internal fun getIconBackgroundColor(templateStyle: String): Color =
    if (templateStyle == BackGroundColorType.White.type) {
        BankingTheme.colors.illustrationColor.grey
    } else {
        BankingTheme.colors.background
    }
