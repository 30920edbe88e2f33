@file:JvmName("ColorBox")

package com.norledex.composeui.interop

import androidx.compose.ui.graphics.Color

/**
 * Java callers box a packed colour value into a Color object through this name (the library's
 * carries a '-'); the nullable type keeps the result boxed on the JVM.
 */
@JvmName("box_impl")
fun box(value: Long): Color? = Color(value.toULong())
