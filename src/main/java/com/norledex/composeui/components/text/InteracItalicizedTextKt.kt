/*
 * Renders text with only the first occurrence of a fixed marker word set in italics, and falls
 * back to a plain Text when the word is absent; the preview shows this on a sample sentence.
 */
@file:JvmName("InteracItalicizedTextKt")

package com.norledex.composeui.components.text

import androidx.compose.material.Text
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.tooling.preview.Preview

@Composable
@JvmName("InteracItalicizedText_ww6aTOc")
fun InteracItalicizedText(
    modifier: Modifier = Modifier,
    text: String,
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified
) {
    // The search is case-sensitive and stops at the first match, so any later occurrences stay
    // upright.
    val start = text.indexOf("Interac")
    if (start < 0) {
        Text(text = text, modifier = modifier, color = color, style = style)
    } else {
        val annotatedString = buildAnnotatedString {
            append(text)
            // For the preview sentence, start is 18 and the span covers indices 18 up to 25.
            addStyle(
                style = SpanStyle(
                    fontStyle = FontStyle.Italic
                ),
                start = start,
                end = start + "Interac".length
            )
        }
        // Color and style still apply to the whole string; the span only changes the font style.
        Text(text = annotatedString, modifier = modifier, color = color, style = style)
    }
}

@Preview()
@Composable
fun PreviewInteracItalicizedText() {
    InteracItalicizedText(
        text = "Hello, please see Interac e-Transfer"
    )
}
