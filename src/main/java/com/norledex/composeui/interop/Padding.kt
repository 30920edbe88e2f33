@file:JvmName("PaddingKt")

package com.norledex.composeui.interop

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding as libraryPadding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Java callers reach the padding functions of foundation-layout through these names, since the
 * library's own JVM names carry a '-' that Java cannot call.
 */
@JvmName("padding_3ABfNKs")
fun Modifier.padding(all: Dp): Modifier = this.libraryPadding(all)

@JvmName("padding_VpY3zN4")
fun Modifier.padding(horizontal: Dp = 0.dp, vertical: Dp = 0.dp): Modifier =
    this.libraryPadding(horizontal = horizontal, vertical = vertical)

@JvmName("padding_qDBjuR0")
fun Modifier.padding(start: Dp = 0.dp, top: Dp = 0.dp, end: Dp = 0.dp, bottom: Dp = 0.dp): Modifier =
    this.libraryPadding(start = start, top = top, end = end, bottom = bottom)

@JvmName("PaddingValues_0680j_4")
fun PaddingValues(all: Dp): PaddingValues = androidx.compose.foundation.layout.PaddingValues(all)
