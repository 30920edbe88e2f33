/*
 * Declares the color slots that a brand theme must supply, which composables read through
 * BankingTheme.colors; provideLight maps only a subset of them onto Material light colors.
 */
package com.norledex.theme

import androidx.compose.ui.graphics.Color

interface BankingColors {
    // main identity
    val primary: Color
    val onPrimary: Color
    val secondary: Color
    val onSecondary: Color
    val tertiary: Color
    val onTertiary: Color
    val background: Color
    val onBackground: Color
    val error: Color

    val outline: Color
    val outlineHover: Color
    val borderAccessible: Color
    val outlineVariant: Color
    val surface: Color
    val onSurface: Color
    val surfaceVariant: Color
    val onSurfaceVariant: Color
    val pressed: Color
    val pressedVariant: Color
    val disabled: Color
    val ripple: Color
    val rippleVariant: Color

    val textPrimary: Color
    val textSecondary: Color
    val textPressed: Color
    val onError: Color

    /**
     * Warning, info and success each come as a fill color, a matching on-color and a border color.
     */
    val onWarning: Color
    val warning: Color
    val warningBorder: Color

    val onInfo: Color
    val info: Color
    val infoBorder: Color

    val onSuccess: Color
    val success: Color
    val successBorder: Color

    val errorBorder: Color

    /**
     * The illustration colors are grouped in a nested interface so that one property carries the
     * whole set.
     */
    val illustrationColor: Illustration

    val mastheadBackground: Color
    val mastheadText: Color
    val mastheadIcon: Color
    val mastheadMenu: Color

    /**
     * Every hue except purple has base, shadow and ripple variants.
     */
    interface Illustration {
        val blue: Color
        val blueShadow: Color
        val blueRipple: Color

        val grey: Color
        val greyShadow: Color
        val greyRipple: Color

        val teal: Color
        val tealShadow: Color
        val tealRipple: Color

        val pink: Color
        val pinkShadow: Color
        val pinkRipple: Color

        val purple: Color
    }
}
