/*
 * Draws a whole string as one colored, underlined link and runs onClick on a tap or an
 * accessibility click. The styled text goes to ClickableText, and the same callback is also
 * registered as a semantics action.
 */
package com.norledex.edesauthmobile.ui.views.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import com.norledex.edesauthmobile.theme.EdesTheme

@Suppress("kotlin:S107")
@Composable
@JvmName("LinkText_fWhpE4E")
fun LinkText(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    color: Color = EdesTheme.colors.tertiaryBrand,
    style: TextStyle = EdesTheme.typography.body,
    onClick: () -> Unit
) {
    // The span covers the full text, so color and underline apply everywhere, while style supplies
    // the remaining text attributes.
    val annotatedText = buildAnnotatedString {
        withStyle(style = SpanStyle(color = color, textDecoration = TextDecoration.Underline)) {
            append(text)
        }
    }

    // The tapped character offset is ignored, so every position in the text has the same effect.
    ClickableText(
        text = annotatedText,
        modifier = modifier.semantics {
            // Expose the optional description and the click action to accessibility services
            if (contentDescription != null) {
                // A null value is skipped, so a description already set by the caller's modifier
                // stays in place.
                this.contentDescription = contentDescription
            }
            // Returning true reports the action as handled.
            this.onClick(action = {
                onClick()
                true
            })
        },
        style = style,
        onClick = { onClick() }
    )
}
