/*
 * Three Modifier extensions, each passing its Dp argument unchanged to the foundation-layout
 * modifier of the same role; only the JVM names set on the file and on each function differ.
 */
@file:JvmName("SizeKt")

package com.norledex.composeui.interop

import androidx.compose.foundation.layout.height as libraryHeight
import androidx.compose.foundation.layout.size as librarySize
import androidx.compose.foundation.layout.width as libraryWidth
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Java callers reach the size modifiers of foundation-layout through these names. */
@JvmName("size_3ABfNKs")
fun Modifier.size(size: Dp): Modifier = this.librarySize(size)

@JvmName("width_3ABfNKs")
fun Modifier.width(width: Dp): Modifier = this.libraryWidth(width)

@JvmName("height_3ABfNKs")
fun Modifier.height(height: Dp): Modifier = this.libraryHeight(height)
