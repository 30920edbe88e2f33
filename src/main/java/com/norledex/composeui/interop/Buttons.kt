/*
 * Re-exposes ButtonDefaults.elevation and ButtonDefaults.buttonColors under fixed JVM names so
 * that Java code can call them. Each forwards its arguments unchanged and by position, so the
 * parameter order here must match the library's. Both are composable and must be called inside
 * composition.
 */
@file:JvmName("Buttons")

package com.norledex.composeui.interop

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java callers reach ButtonDefaults' elevation and colours through these names, since the
 * library's functions carry a '-' in their JVM names. Defaults are the library's.
 */
@Composable
@JvmName("elevation_R_JCAzs")
fun elevation(
    defaultElevation: Dp = 2.dp,
    pressedElevation: Dp = 8.dp,
    disabledElevation: Dp = 0.dp,
    hoveredElevation: Dp = 4.dp,
    focusedElevation: Dp = 4.dp,
): ButtonElevation = ButtonDefaults.elevation(
    defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation,
)

/**
 * Defaults are read from MaterialTheme.colors during composition. The disabled background is
 * onSurface at 12% alpha composited over surface, so it is opaque whenever surface is; a black
 * onSurface over a white surface, for example, gives a light grey.
 */
@Composable
@JvmName("buttonColors_ro_MJ88")
fun buttonColors(
    backgroundColor: Color = MaterialTheme.colors.primary,
    contentColor: Color = contentColorFor(backgroundColor),
    disabledBackgroundColor: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f)
        .compositeOver(MaterialTheme.colors.surface),
    disabledContentColor: Color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled),
): ButtonColors = ButtonDefaults.buttonColors(
    backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor,
)
