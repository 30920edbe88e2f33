package com.norledex.theme

import androidx.annotation.Keep
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import com.norledex.theme.tokens.SimpliiFortniteColorTokens

@Immutable
data class SimpliiColors(
    override val primary: Color = SimpliiFortniteColorTokens.primary,
    override val onPrimary: Color = SimpliiFortniteColorTokens.onPrimary,
    override val textPrimary: Color = SimpliiFortniteColorTokens.textPrimary,
    override val secondary: Color = SimpliiFortniteColorTokens.secondary,
    override val onSecondary: Color = SimpliiFortniteColorTokens.onSecondary,
    override val textSecondary: Color = SimpliiFortniteColorTokens.textSecondary,
    override val tertiary: Color = SimpliiFortniteColorTokens.tertiary,
    override val onTertiary: Color = SimpliiFortniteColorTokens.onTertiary,
    override val background: Color = SimpliiFortniteColorTokens.background,
    override val onBackground: Color = SimpliiFortniteColorTokens.onBackground,
    override val surface: Color = SimpliiFortniteColorTokens.surface,
    override val onSurface: Color = SimpliiFortniteColorTokens.onSurface,
    override val surfaceVariant: Color = SimpliiFortniteColorTokens.surfaceVariant,
    override val onSurfaceVariant: Color = SimpliiFortniteColorTokens.onSurfaceVariant,
    override val outline: Color = SimpliiFortniteColorTokens.outline,
    override val outlineVariant: Color = SimpliiFortniteColorTokens.outlineVariant,
    override val outlineHover: Color = SimpliiFortniteColorTokens.outlineHover,
    override val pressed: Color = SimpliiFortniteColorTokens.pressed,
    override val pressedVariant: Color = SimpliiFortniteColorTokens.pressedVariant,
    override val textPressed: Color = SimpliiFortniteColorTokens.textPressed,
    override val ripple: Color = SimpliiFortniteColorTokens.ripple,
    override val rippleVariant: Color = SimpliiFortniteColorTokens.rippleVariant,
    override val error: Color = SimpliiFortniteColorTokens.error,
    override val onError: Color = SimpliiFortniteColorTokens.onError,
    override val errorBorder: Color = SimpliiFortniteColorTokens.errorBorder,
    override val warning: Color = SimpliiFortniteColorTokens.warning,
    override val onWarning: Color = SimpliiFortniteColorTokens.onWarning,
    override val warningBorder: Color = SimpliiFortniteColorTokens.warningBorder,
    override val info: Color = SimpliiFortniteColorTokens.info,
    override val onInfo: Color = SimpliiFortniteColorTokens.onInfo,
    override val infoBorder: Color = SimpliiFortniteColorTokens.infoBorder,
    override val success: Color = SimpliiFortniteColorTokens.success,
    override val onSuccess: Color = SimpliiFortniteColorTokens.onSuccess,
    override val successBorder: Color = SimpliiFortniteColorTokens.successBorder,
    override val disabled: Color = SimpliiFortniteColorTokens.disabled,
    override val illustrationColor : BankingColors.Illustration = CIBCColors.CIBCIllustrations(),

    override val mastheadBackground : Color = SimpliiFortniteColorTokens.tertiary,
    override val mastheadIcon : Color = SimpliiFortniteColorTokens.background,
    override val mastheadMenu : Color = SimpliiFortniteColorTokens.onPrimary,
    override val mastheadText : Color = SimpliiFortniteColorTokens.onPrimary,
    override val borderAccessible: Color = SimpliiFortniteColorTokens.outline,
) : BankingColors {
    // @Keep stops code shrinking from removing or renaming the companion and its members.
    @Keep
    companion object {
        /**
         * Each public pair couples the app's BankingColors with a Material Colors palette and is
         * built once, when the companion is first initialized. Each pair constructs its own
         * SimpliiColors instance, so the three pairs never share one object.
         */
        val colors: Pair<BankingColors, Colors> = Pair(SimpliiColors(), simpliiLightPallet())

        /**
         * Uses the same default SimpliiColors as colors. Only the Material palette comes from a
         * separate function.
         */
        val imperial: Pair<BankingColors, Colors> =
            Pair(SimpliiColors(), simpliiLightPalletImperial())

        /**
         * Built like imperial, and its Material palette comes from its own function.
         */
        val privateWealth: Pair<BankingColors, Colors> =
            Pair(SimpliiColors(), simpliiLightPalletPrivateWealth())

        /**
         * lightColors overrides only primary, primaryVariant and secondaryVariant. Every other
         * Material slot, such as secondary, background, surface and error, keeps the library's
         * light defaults.
         */
        private fun simpliiLightPallet(): Colors = lightColors(
            primary = primarySimpliiBlue,
            primaryVariant = primarySimpliiBlue,
            secondaryVariant = simpliiAccent
        )

        /**
         * Passes the same three arguments as simpliiLightPallet, so the resulting Colors hold
         * identical values, yet editing this function changes only the imperial pair.
         */
        private fun simpliiLightPalletImperial(): Colors = lightColors(
            primary = primarySimpliiBlue,
            primaryVariant = primarySimpliiBlue,
            secondaryVariant = simpliiAccent
        )

        /**
         * Also identical in arguments to the default palette. It feeds only the privateWealth
         * pair.
         */
        private fun simpliiLightPalletPrivateWealth(): Colors = lightColors(
            primary = primarySimpliiBlue,
            primaryVariant = primarySimpliiBlue,
            secondaryVariant = simpliiAccent
        )
    }
}
