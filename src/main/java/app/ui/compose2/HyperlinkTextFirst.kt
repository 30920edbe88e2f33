/*
 * Renders the annotated text that createAnnotatedHyperlink builds from linkText, filling the row's
 * width and aligned to the start edge.
 */
package app.ui.compose2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

import com.norledex.faq.ui.components.createAnnotatedHyperlink

/**
 * The RowScope receiver means this can only be called from Row-scoped content, such as a
 * TextButton body.
 */
@Composable
fun RowScope.HyperlinkTextFirst(linkText: String) {
    Text(
        text = createAnnotatedHyperlink(linkText),
        textAlign = TextAlign.Start,
        modifier = Modifier.fillMaxWidth()
    )
}
