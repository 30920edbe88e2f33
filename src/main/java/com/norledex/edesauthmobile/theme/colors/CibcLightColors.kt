/*
 * Maps every EdesColors role to one of the shared constants from Colors.kt, so several roles share
 * one value: white backs six roles, for instance. Each role is a getter rather than a stored field
 * and returns its constant on each read. cibcColors hands out this one object for both theme
 * flags.
 */
package com.norledex.edesauthmobile.theme.colors

import androidx.compose.ui.graphics.Color

internal object CibcLightColors : EdesColors {

    // Brand
    override val primaryBrand: Color
        get() = red
    /**
     * Same white constant as onSecondaryBrand, onTertiaryBrand, background, surfaceVariant and
     * textReversed.
     */
    override val onPrimaryBrand: Color
        get() = white
    /**
     * Same red constant as primaryBrand, so editing red in Colors.kt moves both brand roles
     * together.
     */
    override val secondaryBrand: Color
        get() = red
    override val onSecondaryBrand: Color
        get() = white
    /**
     * Burgundy also backs onTertiaryBrand's neighbours textPressed and onError.
     */
    override val tertiaryBrand: Color
        get() = burgundy
    override val onTertiaryBrand: Color
        get() = white

    // Background
    override val background: Color
        get() = white
    override val onBackground: Color
        get() = charcoal

    // Surface
    override val surface: Color
        get() = lightGrey
    override val onSurface: Color
        get() = charcoal
    /**
     * White, so unlike surface (lightGrey) it matches background.
     */
    override val surfaceVariant: Color
        get() = white
    override val onSurfaceVariant: Color
        get() = shuttleGrey
    override val border: Color
        get() = grey
    /**
     * ShuttleGrey, shared with onSurfaceVariant and textSecondary.
     */
    override val borderVariant: Color
        get() = shuttleGrey
    override val pressed: Color
        get() = snowDrift

    // Text
    override val textPrimary: Color
        get() = charcoal
    override val textSecondary: Color
        get() = shuttleGrey
    override val textReversed: Color
        get() = white
    override val textPressed: Color
        get() = burgundy

    // Error
    override val error: Color
        get() = pink
    /**
     * Burgundy content over the pink error fill; pink also backs illustrationPinkShadow.
     */
    override val onError: Color
        get() = burgundy
    override val errorBorder: Color
        get() = cameoPink

    // Warning
    override val warning: Color
        get() = gold
    override val onWarning: Color
        get() = goldenBrown
    override val warningBorder: Color
        get() = dandelion

    // Info
    override val info: Color
        get() = lightBlue
    override val onInfo: Color
        get() = cerulean
    override val infoBorder: Color
        get() = cornflower

    // Success
    override val success: Color
        get() = green
    override val onSuccess: Color
        get() = amazon
    override val successBorder: Color
        get() = acapulco

    // Illustration
    override val illustrationBlue: Color
        get() = lightBlue
    /**
     * IllustrationBlue reuses lightBlue from info, while its shadow uses blue.
     */
    override val illustrationBlueShadow: Color
        get() = blue
    override val illustrationPink: Color
        get() = lightPink
    override val illustrationPinkShadow: Color
        get() = pink
    override val illustrationTeal: Color
        get() = lightTeal
    override val illustrationTealShadow: Color
        get() = teal
    /**
     * LightGrey, the same constant as surface.
     */
    override val illustrationGrey: Color
        get() = lightGrey
    override val illustrationGreyShadow: Color
        get() = grey

    // Other
    override val disabled: Color
        get() = midGrey
    /**
     * Aluminium backs only this role, and midGrey only disabled.
     */
    override val divider: Color
        get() = aluminium
}
