/*
 * Holds the raw constants that the brand palette objects map roles onto. Each is a Compose Color
 * built from a 0xAARRGGBB Long literal whose alpha byte is FF, so all are fully opaque. The values
 * are shared, so changing one alters every role that points at it.
 */
package com.norledex.edesauthmobile.theme.colors

import androidx.compose.ui.graphics.Color

internal val red = Color(0xFFC41F3E)
internal val white = Color(0xFFFFFFFF)
internal val charcoal = Color(0xFF383B3E)
internal val burgundy = Color(0xFF8B1D41)
internal val lightGrey = Color(0xFFF2F3F2)
internal val midGrey = Color(0xFFBBBCBC)
internal val shuttleGrey = Color(0xFF606366)
internal val snowDrift = Color(0xFFE8E8E6)
internal val pink = Color(0xFFFAF1F3)
internal val cameoPink = Color(0xFFEFBBCC)
internal val gold = Color(0xFFF6EFE6)
internal val goldenBrown = Color(0xFFA35F00)
internal val dandelion = Color(0xFFFFD364)
internal val lightBlue = Color(0xFFDEE9F7)
internal val cerulean = Color(0xFF0767A8)
internal val cornflower = Color(0xFF9BBFE0)
internal val green = Color(0xFFE7F2ED)
internal val amazon = Color(0xFF397952)
internal val acapulco = Color(0xFF76B297)
internal val blue = Color(0xFFCCDDF2)
internal val lightPink = Color(0xFFF5E3E8)
internal val lightTeal = Color(0xFFD3EDEE)
internal val teal = Color(0xFFBCE4E3)
internal val grey = Color(0xFFD9D9D6)
internal val aluminium = Color(0xFF86888A)
