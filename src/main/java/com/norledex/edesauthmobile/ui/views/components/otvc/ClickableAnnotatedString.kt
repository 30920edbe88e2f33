/*
 * Renders plain text followed by a styled clickable segment and optional trailing text, all in one
 * annotated string. Taps are matched by character offset against a tagged annotation, and
 * accessibility gets a merged description plus a click action that runs the same callback.
 */
package com.norledex.edesauthmobile.ui.views.components.otvc

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.norledex.edesauthmobile.theme.EdesTheme

@Composable
@JvmName("ClickableAnnotatedString_PPkNJQ0")
internal fun ClickableAnnotatedString(
    modifier: Modifier = Modifier,
    text: String,
    style: SpanStyle = EdesTheme.typography.body.toSpanStyle().copy(
        color = EdesTheme.colors.onBackground
    ),
    clickableText: String,
    clickableStyle: SpanStyle = EdesTheme.typography.body.toSpanStyle().copy(
        color = EdesTheme.colors.onBackground,
        textDecoration = TextDecoration.Underline
    ),
    contentDescription: String? = null,
    textAlign: TextAlign = TextAlign.Start,
    tag: String,
    trailingText: String? = null,
    onClick: () -> Unit
) {
    val annotatedString = buildAnnotatedString {
        withStyle(style) {
            // The appended space keeps the plain text and the clickable part from running
            // together.
            append("$text ")
        }

        // The annotation is pushed and never popped, so it runs to the end of the string and
        // covers any trailing text too; taps there also fire onClick.
        pushStringAnnotation(
            tag = tag,
            annotation = clickableText
        )
        withStyle(clickableStyle) {
            append(clickableText)
        }

        trailingText?.let { append(it) }
    }

    // With text "Didn't get it?" and description "Resend" this yields "Didn't get it? Resend"; a
    // null description leaves just the text.
    val newContentDescription = contentDescription?.let {
        "$text $it"
    } ?: text

    ClickableText(
        text = annotatedString,
        modifier = modifier.semantics {
            this.contentDescription = newContentDescription
            // The semantic click lets accessibility services call onClick directly, without a tap
            // landing on the annotated offset.
            onClick(
                label = contentDescription,
                action = {
                    onClick()
                    true
                }
            )
        },
        style = TextStyle.Default.copy(textAlign = textAlign)
    ) { offset ->
        annotatedString.getStringAnnotations(tag, offset, offset)
            .firstOrNull()?.let {
                onClick()
            }
    }
}
