/*
 * Wraps a Material TextButton around TextButtonWithStartIconContent, which receives the icon and
 * text, and passes the click callback through unchanged.
 */
package com.norledex.edesauthmobile.ui.views.components.button

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import ui.sysatec.previews.TextButtonWithStartIconContent

@Composable
fun TextButtonWithStartIcon(
    modifier: Modifier = Modifier,
    icon: Painter,
    text: String,
    contentDescription: String? = null,
    onClick: () -> Unit
) {
    TextButton(
        onClick = onClick,
        modifier = modifier.semantics {
            // The accessibility description is assigned only when a non-null one is given. With
            // null, the semantics block runs but sets nothing.
            contentDescription?.let {
                this.contentDescription = it
            }
        }
    ) {
        TextButtonWithStartIconContent(
            icon = icon,
            text = text,
        )
    }
}
