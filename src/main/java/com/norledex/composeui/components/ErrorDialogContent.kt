/*
 * Shows an error message as HTML-rendered text in the given colour, inside a Column aligned to the
 * top and start. The message and colour are fixed when the instance is built.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color

class ErrorDialogContent(
    private val message: String,
    private val color: Color
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            HtmlText(
                html = message,
                color = color
            )
        }
    }
}
