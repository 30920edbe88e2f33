/*
 * Supplies a brand theme as pairs of a BankingColors role set and a Material Colors palette, meant
 * to be used together. The data class gives every color role a default from reference color
 * constants, and a nested class supplies the illustration shades. The companion object builds
 * three ready pairs once, when it loads. Each variant copies the defaults, changes the secondary
 * and tertiary roles, and pairs them with a lightColors palette that differs only in
 * primaryVariant.
 */
package com.norledex.theme

import androidx.annotation.Keep
import androidx.compose.material.Colors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color

/**
 * Every parameter has a default, so CIBCColors() yields the base theme and copy can override
 * single roles. Because CIBCIllustrations does not override equals, data-class equality compares
 * illustrationColor by reference. Two separately built CIBCColors() are therefore unequal.
 */
@Immutable
data class CIBCColors(
    override val primary: Color = cibcSecureRefColorCibcRed,
    override val onPrimary: Color = cibcSecureRefColorWhite,
    override val textPrimary: Color = cibcSecureRefColorCibcCharcoal,
    override val secondary: Color = cibcSecureRefColorCibcRed,
    override val onSecondary: Color = cibcSecureRefColorWhite,
    override val textSecondary: Color = cibcSecureRefColorTextGrey,
    override val tertiary: Color = cibcSecureRefColorCibcBurgundy,
    override val onTertiary: Color = cibcSecureRefColorWhite,
    override val background: Color = cibcSecureRefColorWhite,
    override val onBackground: Color = cibcSecureRefColorCibcCharcoal,
    override val surface: Color = cibcSecureRefColorCibcLightGrey,
    override val onSurface: Color = cibcSecureRefColorCibcCharcoal,
    override val surfaceVariant: Color = cibcSecureRefColorWhite,
    override val onSurfaceVariant: Color = cibcSecureRefColorTextGrey,
    override val outline: Color = cibcSecureRefColorGrey,
    override val outlineVariant: Color = cibcSecureRefColorTextGrey,
    override val outlineHover: Color = cibcSecureRefColorMidGrey,
    override val pressed: Color = cibcSecureRefNeutralPressedGrey,
    override val pressedVariant: Color = cibcSecureRefNeutralPressedGrey,
    override val textPressed: Color = cibcSecureRefColorCibcBurgundy,
    override val ripple: Color = cibcSecureRefColorRipple,
    override val rippleVariant: Color = cibcSecureRefColorRippleVariant,
    override val error: Color = cibcSecureRefStatusBackgroundRed,
    override val onError: Color = cibcSecureRefColorCibcBurgundy,
    override val errorBorder: Color = cibcSecureRefErrorBorder,
    override val warning: Color = cibcSecureRefStatusBackgroundGold,
    override val onWarning: Color = cibcSecureRefStatusGold,
    override val warningBorder: Color = cibcSecureRefWarningBorder,
    override val info: Color = cibcSecureRefColorLightBlue,
    override val onInfo: Color = cibcSecureRefStatusBlue,
    override val infoBorder: Color = cibcSecureRefInfoBorder,
    override val success: Color = cibcSecureRefStatusBackgroundGreen,
    override val onSuccess: Color = cibcSecureRefStatusGreen,
    override val successBorder: Color = cibcSecureRefSuccessBorder,
    override val disabled: Color = cibcSecureRefColorMidGrey,
    override val illustrationColor: BankingColors.Illustration = CIBCIllustrations(),
    override val mastheadBackground: Color = cibcSecureRefColorWhite,
    override val mastheadIcon: Color = cibcSecureRefColorCibcRed,
    override val mastheadMenu: Color = cibcSecureRefColorCibcCharcoal,
    override val mastheadText: Color = cibcSecureRefColorCibcCharcoal,
    override val borderAccessible: Color = cibcSecureRefColorDarkGrey,
) : BankingColors {
    // These colors are fixed property initializers rather than constructor parameters, so no
    // instance can override them. Each hue comes as a base, Shadow and Ripple trio, except purple,
    // which has only a base.
    class CIBCIllustrations : BankingColors.Illustration {
        override val blue: Color = cibcSecureRefColorLightBlue
        override val blueShadow: Color = cibcSecureRefColorBlue
        override val blueRipple: Color = cibcSecureRefColorBlueRipple
        override val pink: Color = cibcSecureRefColorLightPink
        override val pinkShadow: Color = cibcSecureRefColorPink
        override val pinkRipple: Color = cibcSecureRefColorPinkRipple
        override val teal: Color = cibcSecureRefColorLightTeal
        override val tealShadow: Color = cibcSecureRefColorTeal
        override val tealRipple: Color = cibcSecureRefColorTealRipple
        override val grey: Color = cibcSecureRefColorCibcLightGrey
        override val greyShadow: Color = cibcSecureRefColorGrey
        override val greyRipple: Color = cibcSecureRefColorGreyRipple
        override val purple: Color = cibcSecureRefColorLightPurple
    }

    // @Keep stops code shrinking from removing or renaming the companion and its members.
    @Keep
    companion object {
        /**
         * This is the default pair: unmodified CIBCColors with the base Material palette.
         */
        val colors: Pair<BankingColors, Colors> = Pair(
            first = CIBCColors(),
            second = cibcLightPallet(),
        )

        /**
         * lightColors fills every slot not named here with its own defaults. Material secondary is
         * therefore the library default, not the BankingColors secondary.
         */
        private fun cibcLightPallet(): Colors =
            lightColors(
                primary = colorCoreBanking,
                primaryVariant = colorCoreBanking,
                secondaryVariant = colorCoreBanking,
            )

        /**
         * Relative to the defaults, only secondary changes, from red to charcoal. The tertiary
         * value given equals the existing default burgundy.
         */
        val imperial: Pair<BankingColors, Colors> = Pair(
            first = CIBCColors().copy(
                secondary = cibcSecureRefColorCibcCharcoal,
                tertiary = cibcSecureRefColorCibcBurgundy,
            ),
            second = cibcLightPalletImperial(),
        )

        /**
         * This matches cibcLightPallet except that primaryVariant is colorPrimaryIS.
         */
        private fun cibcLightPalletImperial(): Colors =
            lightColors(
                primary = colorCoreBanking,
                primaryVariant = colorPrimaryIS,
                secondaryVariant = colorCoreBanking,
            )

        /**
         * Here secondary changes from red to burgundy. Tertiary again repeats its default, so both
         * roles end up burgundy.
         */
        val privateWealth: Pair<BankingColors, Colors> = Pair(
            first = CIBCColors().copy(
                secondary = cibcSecureRefColorCibcBurgundy,
                tertiary = cibcSecureRefColorCibcBurgundy,
            ),
            second = cibcLightPalletPrivateWealth(),
        )

        /**
         * This matches cibcLightPallet except that primaryVariant is colorPrimaryPW.
         */
        private fun cibcLightPalletPrivateWealth(): Colors =
            lightColors(
                primary = colorCoreBanking,
                primaryVariant = colorPrimaryPW,
                secondaryVariant = colorCoreBanking,
            )
    }
}
