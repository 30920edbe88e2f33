@file:JvmName("IconKt")

package com.norledex.composeui.interop

import androidx.compose.material.Icon as LibraryIcon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

/** Java callers reach the Material Icon composables through these names, with the same defaults. */
@Composable
@JvmName("Icon_ww6aTOc")
fun Icon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = LibraryIcon(painter, contentDescription, modifier, tint)

@Composable
@JvmName("Icon_ww6aTOc")
fun Icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = LibraryIcon(imageVector, contentDescription, modifier, tint)

/** The painter form under the name that Java callers use for the third overload. */
@Composable
@JvmName("Icon_ww6aTOc_3")
fun IconOfPainter(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = LibraryIcon(painter, contentDescription, modifier, tint)
