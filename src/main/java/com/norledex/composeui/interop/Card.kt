@file:JvmName("CardKt")

package com.norledex.composeui.interop

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.Card as LibraryCard
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Java callers reach the Material Card composable through this name, with the same defaults. */
@Composable
@JvmName("Card_F_jzlyU")
fun Card(
    modifier: Modifier = Modifier,
    shape: Shape = MaterialTheme.shapes.medium,
    backgroundColor: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(backgroundColor),
    border: BorderStroke? = null,
    elevation: Dp = 1.dp,
    content: @Composable () -> Unit,
) = LibraryCard(modifier, shape, backgroundColor, contentColor, border, elevation, content)
