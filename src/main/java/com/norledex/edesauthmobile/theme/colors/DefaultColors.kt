/*
 * Supplies an EdesColors whose every role throws IllegalStateException when read, so code that
 * reaches colors without a brand palette fails at the first color lookup rather than getting any
 * color. The object can be referenced and passed around freely; only reading a property throws.
 * Each role is a custom getter with no backing field, so the throw happens on every read, not once
 * at initialisation.
 */
package com.norledex.edesauthmobile.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Holds no state and implements all 41 EdesColors members with the same message, so the stack
 * trace, not the message, shows which role was read.
 */
internal object DefaultColors : EdesColors {
    /**
     * If this is read inside a composable, the exception surfaces during composition at the point
     * where the color is first used.
     */
    override val primaryBrand: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onPrimaryBrand: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val secondaryBrand: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onSecondaryBrand: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val tertiaryBrand: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onTertiaryBrand: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    /**
     * Background fails like the brand roles; a caller that catches the exception and substitutes a
     * color must do so for each property, since each read throws anew.
     */
    override val background: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onBackground: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    /**
     * Surface roles throw too; no role here delegates to another, so there is no partial palette
     * to fall back on.
     */
    override val surface: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onSurface: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val surfaceVariant: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onSurfaceVariant: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val border: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val borderVariant: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val pressed: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    /**
     * IllegalStateException extends RuntimeException, so a catch (e: Exception) around a read will
     * intercept it, unlike the NotImplementedError thrown by SimpliiLightColors.
     */
    override val textPrimary: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val textSecondary: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val textReversed: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val textPressed: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    /**
     * All status roles (error, warning, info, success and their on and border variants) throw;
     * none has a neutral default here.
     */
    override val error: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onError: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val errorBorder: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val warning: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onWarning: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val warningBorder: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val info: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onInfo: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val infoBorder: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val success: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val onSuccess: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val successBorder: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    /**
     * Illustration roles throw as well, shadows included, so an illustration that reads any of its
     * eight colors fails at the first one.
     */
    override val illustrationBlue: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationBlueShadow: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationPink: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationPinkShadow: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationTeal: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationTealShadow: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationGrey: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val illustrationGreyShadow: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    /**
     * Disabled and divider, the last two roles, throw the same way.
     */
    override val disabled: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
    override val divider: Color
        get() = throw IllegalStateException("A proper brand and theme should be used")
}
