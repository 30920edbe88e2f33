@file:JvmName("ColorKt")

package com.norledex.composeui.interop

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb as libraryToArgb

/** Java callers convert a colour to an ARGB int through this name. */
@JvmName("toArgb_8_81llA")
fun Color.toArgb(): Int = this.libraryToArgb()
