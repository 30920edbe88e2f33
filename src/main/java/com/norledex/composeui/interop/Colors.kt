@file:JvmName("Colors")

package com.norledex.composeui.interop

import androidx.compose.ui.graphics.Color

/**
 * Java callers read the named colours of Color.Companion through these names, since the library's
 * getters carry a '-' in their JVM names.
 */
@JvmName("getWhite_0d7_KjU")
fun white(): Color = Color.White

@JvmName("getBlack_0d7_KjU")
fun black(): Color = Color.Black

@JvmName("getGray_0d7_KjU")
fun gray(): Color = Color.Gray

@JvmName("getCyan_0d7_KjU")
fun cyan(): Color = Color.Cyan

@JvmName("getTransparent_0d7_KjU")
fun transparent(): Color = Color.Transparent

@JvmName("getUnspecified_0d7_KjU")
fun unspecified(): Color = Color.Unspecified
