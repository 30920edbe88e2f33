/*
 * Declares a BankingColors implementation built from one Color, covering the color roles a theme
 * supplies: brand tones, background and surface, text, pressed and ripple states, outlines,
 * disabled, the success, warning, error and info groups, and the masthead parts. Every role is a
 * custom getter with no backing field, so its body runs again on each read rather than once at
 * construction.
 */
package com.norledex.theme

import androidx.compose.ui.graphics.Color

/**
 * The constructor parameter is a plain argument, not a val, so it is not a property and can be
 * reached only from initializers and init blocks inside this class.
 */
class DefaultColors(defaultColor: Color) : BankingColors {
    override val primary: Color
        get() = TODO("Not yet implemented")
    override val secondary: Color
        get() = TODO("Not yet implemented")
    override val tertiary: Color
        get() = TODO("Not yet implemented")
    override val pressed: Color
        get() = TODO("Not yet implemented")
    override val pressedVariant: Color
        get() = TODO("Not yet implemented")
    override val background: Color
        get() = TODO("Not yet implemented")
    override val onBackground: Color
        get() = TODO("Not yet implemented")
    override val onSecondary: Color
        get() = TODO("Not yet implemented")
    override val onTertiary: Color
        get() = TODO("Not yet implemented")
    override val surface: Color
        get() = TODO("Not yet implemented")
    override val surfaceVariant: Color
        get() = TODO("Not yet implemented")
    override val onSurface: Color
        get() = TODO("Not yet implemented")
    override val onSurfaceVariant: Color
        get() = TODO("Not yet implemented")
    override val textPrimary: Color
        get() = TODO("Not yet implemented")
    override val textSecondary: Color
        get() = TODO("Not yet implemented")
    override val borderAccessible: Color
        get() = TODO("Not yet implemented")
    /**
     * Unlike the other roles this one has the nested BankingColors.Illustration type, not Color,
     * so callers read a value of that type rather than a single Color.
     */
    override val illustrationColor: BankingColors.Illustration
        get() = TODO("Not yet implemented")
    override val onPrimary: Color
        get() = TODO("Not yet implemented")
    override val rippleVariant: Color
        get() = TODO("Not yet implemented")
    /**
     * Status roles come in sets of three: a base role such as success, a matching border role and
     * an on- role. Warning, error and info follow the same pattern, with their members spread
     * through the list below.
     */
    override val success: Color
        get() = TODO("Not yet implemented")
    override val successBorder: Color
        get() = TODO("Not yet implemented")
    override val warning: Color
        get() = TODO("Not yet implemented")
    override val warningBorder: Color
        get() = TODO("Not yet implemented")
    override val error: Color
        get() = TODO("Not yet implemented")
    override val onInfo: Color
        get() = TODO("Not yet implemented")
    override val outline: Color
        get() = TODO("Not yet implemented")
    override val outlineHover: Color
        get() = TODO("Not yet implemented")
    override val errorBorder: Color
        get() = TODO("Not yet implemented")
    override val outlineVariant: Color
        get() = TODO("Not yet implemented")
    override val disabled: Color
        get() = TODO("Not yet implemented")
    override val textPressed: Color
        get() = TODO("Not yet implemented")
    override val ripple: Color
        get() = TODO("Not yet implemented")
    /**
     * The four masthead roles give the header area its own background, text, menu and icon colors,
     * separate from the general background and text roles.
     */
    override val mastheadBackground: Color
        get() = TODO("Not yet implemented")
    override val mastheadText: Color
        get() = TODO("Not yet implemented")
    override val mastheadMenu: Color
        get() = TODO("Not yet implemented")
    override val mastheadIcon: Color
        get() = TODO("Not yet implemented")
    override val onSuccess: Color
        get() = TODO("Not yet implemented")
    override val info: Color
        get() = TODO("Not yet implemented")
    override val infoBorder: Color
        get() = TODO("Not yet implemented")
    override val onWarning: Color
        get() = TODO("Not yet implemented")
    override val onError: Color
        get() = TODO("Not yet implemented")
}
