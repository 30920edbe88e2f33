/*
 * Implements BankingTypography with every slot defaulting to its matching style from
 * CIBCTypographyTokens, so a call with no arguments yields the full token set.
 */
package com.norledex.theme

import androidx.compose.runtime.Immutable
import androidx.compose.ui.text.TextStyle
import com.norledex.theme.tokens.CIBCTypographyTokens

@Immutable
class CIBCTypography(
    override val headingSmall: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeHeadingS,
    override val heading: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeHeading,
    override val headingLarge: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeHeadingL,
    override val headingExtraLarge: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeHeadingXL,
    override val allCapsHeading: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeAllCapsHeading,
    override val displaySmall: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeDisplayS,
    override val display: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeDisplay,
    override val body: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeBody,
    override val bodyLink: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeBodyLink,
    override val bodySemiBold: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeBodySemiBold,
    override val bodySemiBoldLink: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeBodySemiBoldLink,
    override val bodySmall: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeBodyS,
    override val bodySmallSemiBold: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeBodySSemiBold,
    override val caption: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeCaption,
    override val captionSemiBold: TextStyle = CIBCTypographyTokens.secureSysLightTypeNativeCaptionSemiBold,
) : BankingTypography
