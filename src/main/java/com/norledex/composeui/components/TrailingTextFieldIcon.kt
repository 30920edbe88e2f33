/*
 * Draws a trailing text field icon from a drawable resource. A given tint is applied as a colour
 * filter, while a null tint keeps the drawable's own colours.
 */
package com.norledex.composeui.components

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource

class TrailingTextFieldIcon(

    val iconResId: Int,

    val contentDescription: String?,

    val tint: Color?,

    ) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val painter = painterResource(id = iconResId)
        val colorFilter = tint?.let { ColorFilter.tint(it) }
        Image(
            painter = painter,
            contentDescription = contentDescription,
            colorFilter = colorFilter,
        )
    }
}
