package com.norledex.edesauthmobile.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Holds no state; since roles are getters, the throw repeats on each read rather than happening
 * once when the object loads.
 */
internal object SimpliiLightColors : EdesColors {

    // Brand
    override val primaryBrand: Color
        get() = TODO("Not yet implemented")
    /**
     * Brand roles throw on read, so drawing any brand color from this palette fails at the first
     * lookup.
     */
    override val onPrimaryBrand: Color
        get() = TODO("Not yet implemented")
    override val secondaryBrand: Color
        get() = TODO("Not yet implemented")
    override val onSecondaryBrand: Color
        get() = TODO("Not yet implemented")
    override val tertiaryBrand: Color
        get() = TODO("Not yet implemented")
    override val onTertiaryBrand: Color
        get() = TODO("Not yet implemented")

    // Background
    override val background: Color
        get() = TODO("Not yet implemented")
    /**
     * Throws like background; there is no per-role fallback to CibcLightColors or to any other
     * value.
     */
    override val onBackground: Color
        get() = TODO("Not yet implemented")

    // Surface
    override val surface: Color
        get() = TODO("Not yet implemented")
    /**
     * Giving one surface or border role a value leaves the rest throwing, so a partial palette
     * still fails on whichever role is read next.
     */
    override val onSurface: Color
        get() = TODO("Not yet implemented")
    override val surfaceVariant: Color
        get() = TODO("Not yet implemented")
    override val onSurfaceVariant: Color
        get() = TODO("Not yet implemented")
    override val border: Color
        get() = TODO("Not yet implemented")
    override val borderVariant: Color
        get() = TODO("Not yet implemented")
    override val pressed: Color
        get() = TODO("Not yet implemented")

    // Text
    override val textPrimary: Color
        get() = TODO("Not yet implemented")
    /**
     * Text roles throw; a composable reading textSecondary here fails during composition when it
     * runs.
     */
    override val textSecondary: Color
        get() = TODO("Not yet implemented")
    override val textReversed: Color
        get() = TODO("Not yet implemented")
    override val textPressed: Color
        get() = TODO("Not yet implemented")

    // Error
    override val error: Color
        get() = TODO("Not yet implemented")
    /**
     * Status roles throw; the pairings chosen in CibcLightColors, such as pink error with burgundy
     * onError, are not shared here.
     */
    override val onError: Color
        get() = TODO("Not yet implemented")
    override val errorBorder: Color
        get() = TODO("Not yet implemented")

    // Warning
    override val warning: Color
        get() = TODO("Not yet implemented")
    override val onWarning: Color
        get() = TODO("Not yet implemented")
    override val warningBorder: Color
        get() = TODO("Not yet implemented")

    // Info
    override val info: Color
        get() = TODO("Not yet implemented")
    override val onInfo: Color
        get() = TODO("Not yet implemented")
    override val infoBorder: Color
        get() = TODO("Not yet implemented")

    // Success
    override val success: Color
        get() = TODO("Not yet implemented")
    override val onSuccess: Color
        get() = TODO("Not yet implemented")
    override val successBorder: Color
        get() = TODO("Not yet implemented")

    // Illustration
    override val illustrationBlue: Color
        get() = TODO("Not yet implemented")
    /**
     * All eight illustration roles throw, shadows included.
     */
    override val illustrationBlueShadow: Color
        get() = TODO("Not yet implemented")
    override val illustrationPink: Color
        get() = TODO("Not yet implemented")
    override val illustrationPinkShadow: Color
        get() = TODO("Not yet implemented")
    override val illustrationTeal: Color
        get() = TODO("Not yet implemented")
    override val illustrationTealShadow: Color
        get() = TODO("Not yet implemented")
    override val illustrationGrey: Color
        get() = TODO("Not yet implemented")
    override val illustrationGreyShadow: Color
        get() = TODO("Not yet implemented")

    // Other
    override val disabled: Color
        get() = TODO("Not yet implemented")
    /**
     * Divider, the last role, throws too, so no role of this palette yields a Color.
     */
    override val divider: Color
        get() = TODO("Not yet implemented")
}
