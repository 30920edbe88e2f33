package com.norledex.daltetra.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

/**
 * AppBar.
 *
 * @param modifier The modifier for the composable.
 * @param backgroundColor The color of the background.
 * @param elevation The elevation of the app bar.
 * @param contentPadding The padding of the content.
 * @param shape The shape of the app bar.
 * @param content The content of the app bar.
 */
@Composable
@JvmName("AppBar_raHPLZ4")
fun AppBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color,
    elevation: Dp,
    contentPadding: PaddingValues,
    shape: Shape,
    content: @Composable RowScope.() -> Unit
) {
    // Shape, color and elevation go on the Surface while the caller's modifier goes to the
    // content, so size and padding modifiers land inside the shaped background.
    Surface(
        shape = shape,
        color = backgroundColor,
        elevation = elevation
    ) {
            AppBarRowContent(
                modifier = modifier,
                contentPadding = contentPadding,
                content = content
            )()
    }
}
