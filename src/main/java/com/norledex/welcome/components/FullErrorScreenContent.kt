/*
 * Renders top-padded body-style text as the content of an AnimatedVisibilityScope lambda. When
 * annotated text and a click callback are both given, a tap is mapped through the latest text
 * layout to a character offset, which goes to the optional press callback and is then used to find
 * a string annotation whose item goes to the click callback. Otherwise the plain string is shown
 * with no tap handling.
 */
package com.norledex.welcome.components

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicText
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

import com.norledex.theme.BankingTheme
import com.norledex.theme.spacing

/**
 * Content shown inside the expanded section of ExpandablePreferenceCategory.
 * Renders the annotated text with tap handling when both the text and the click callback
 * are present, otherwise falls back to the plain text.
 */
class FullErrorScreenContent(
    private val annotatedText: AnnotatedString?,
    private val onTextClick: ((String) -> Unit)?,
    private val onTextPress: ((Int) -> Unit)?,
    private val plainText: String
) : @Composable AnimatedVisibilityScope.() -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        if (annotatedText != null && onTextClick != null) {
            // Interactive mode with clickable links
            var textLayoutResult by remember {
                // Holds the layout from the last onTextLayout call, and stays null until the first
                // layout, so taps before then are ignored.
                mutableStateOf<TextLayoutResult?>(null)
            }
            val clickableModifier = Modifier
                .padding(top = MaterialTheme.spacing.generic.sizeRef3)
                .pointerInput(Unit) {
                    // Keyed on Unit, the gesture handler is not restarted on recomposition, and it
                    // reads the state-backed layout value, so it uses the newest layout.
                    detectTapGestures { pressPosition ->
                        textLayoutResult?.let { layoutResult ->
                            val offset = layoutResult.getOffsetForPosition(pressPosition)
                            // The press callback gets the offset of every tap, even where no
                            // annotation lies.
                            onTextPress?.invoke(offset)
                            // An empty range at the offset matches annotations of any tag that
                            // cover that character, and only the first match is used.
                            annotatedText.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                                onTextClick.invoke(annotation.item)
                            }
                        }
                    }
                }
            BasicText(
                text = annotatedText,
                modifier = clickableModifier,
                style = BankingTheme.typography.body,
                onTextLayout = { layoutResult: TextLayoutResult ->
                    textLayoutResult = layoutResult
                }
            )
        } else {
            // Plain text fallback
            val plainModifier = Modifier.padding(top = MaterialTheme.spacing.generic.sizeRef3)
            Text(
                text = plainText,
                modifier = plainModifier,
                style = BankingTheme.typography.body,
            )
        }
    }
}
