package com.norledex.edesauthmobile.theme.colors

import androidx.compose.ui.graphics.Color

interface EdesColors {
    /**
     * Each onX role is paired with X; in CibcLightColors, for example, onPrimaryBrand is white
     * against a red primaryBrand.
     */
    val primaryBrand: Color
    val onPrimaryBrand: Color
    val secondaryBrand: Color
    val onSecondaryBrand: Color
    val tertiaryBrand: Color
    val onTertiaryBrand: Color
    val background: Color
    val onBackground: Color
    val surface: Color
    val onSurface: Color
    val surfaceVariant: Color
    val onSurfaceVariant: Color
    val border: Color
    val borderVariant: Color
    val pressed: Color
    val textPrimary: Color
    val textSecondary: Color
    val textReversed: Color
    val textPressed: Color
    val error: Color
    val onError: Color
    val errorBorder: Color
    val warning: Color
    val onWarning: Color
    val warningBorder: Color
    val info: Color
    val onInfo: Color
    val infoBorder: Color
    val success: Color
    val onSuccess: Color
    val successBorder: Color
    val illustrationBlue: Color
    val illustrationBlueShadow: Color
    val illustrationPink: Color
    val illustrationPinkShadow: Color
    val illustrationTeal: Color
    val illustrationTealShadow: Color
    val illustrationGrey: Color
    val illustrationGreyShadow: Color
    val disabled: Color
    val divider: Color
}
