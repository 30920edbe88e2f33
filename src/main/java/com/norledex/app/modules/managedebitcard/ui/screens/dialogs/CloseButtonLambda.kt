/*
 * Renders the dialog's close label as white, centered text, using the theme's dialog button style
 * and default text padding.
 */
package com.norledex.app.modules.managedebitcard.ui.screens.dialogs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norledex.app.R
import com.norledex.theme.spacing
import com.norledex.theme.styles

// Content of the dialog's close button.
internal object CloseButtonLambda {
    /**
     * The label is limited to two lines, so a long translated close text wraps once and is then
     * clipped instead of making the button taller.
     */
    @Composable
    operator fun invoke(scope: RowScope) {
        val modifier = Modifier.padding(MaterialTheme.spacing.padding.defaultTextPadding)
        val text = stringResource(R.string.close)
        val color = Color.White
        val textAlign = TextAlign.Center
        val style = MaterialTheme.styles.dialogButtonText
        Text(
            text = text,
            modifier = modifier,
            color = color,
            textAlign = textAlign,
            maxLines = 2,
            style = style
        )
    }
}
