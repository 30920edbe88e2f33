/*
 * Shows a label as a hyperlink-styled text button whose click passes that same label to onClick.
 */
package app.ui.compose2

import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.norledex.theme.secureSysLightColorSurfaceDefault

@Composable
fun ClickableTextButton(onClick: (String) -> Unit, label: String) {
    // Keying remember on onClick and label keeps one click lambda across recompositions until
    // either value changes.
    TextButton(
        onClick = remember(onClick, label) {
            {
                onClick.invoke(label)
            }
        },
        modifier = Modifier
            .background(secureSysLightColorSurfaceDefault)
            .focusable()
    ) {
        // This call compiles here because TextButton gives its content lambda a RowScope receiver.
        HyperlinkTextFirst(label)
    }
}
