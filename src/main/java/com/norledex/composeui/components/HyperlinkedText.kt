/*
 * Shows a single text, underlined and in the theme's bodyLink style, that opens url through the
 * composition's UriHandler when clicked. The handler is read during composition and captured by
 * the click lambda, and focusable comes before clickable in the modifier chain.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.text.style.TextDecoration

import com.norledex.theme.BankingTheme

@Composable
@Suppress("SENSELESS_COMPARISON")
fun HyperlinkedText(
    modifier: Modifier = Modifier,
    text: String,
    url: String,
) {
    val uriHandler = LocalUriHandler.current
    Text(
        text = text,
        textDecoration = TextDecoration.Underline,
        style = BankingTheme.typography.bodyLink,
        modifier = modifier
            .focusable()
            .clickable {
                uriHandler.openUri(url)
            }
    )
}
