/*
 * Defines the app's typography as top-level Compose TextStyle values, all in the appFontFamily
 * font and sized in sp, so they scale with the user's font-size setting. Every public property
 * except secureSysLightTypeNativeDisplay has a getter that builds a new TextStyle on each read.
 * secureSysLightTypeNativeDisplay instead returns the private displayTextStyle, which is built
 * once when the file's class is first loaded. Styles left unset, such as color and decoration,
 * stay unspecified, so callers add them with copy or merge. The JvmName annotation makes Java code
 * reach these properties as static members of TypeKt.
 */
@file:JvmName("TypeKt")

package com.norledex.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Light theme typography: text styles built on the app font family.
 */


// region Core Type Roles

/** Display style, created once and shared by secureSysLightTypeNativeDisplay */
private val displayTextStyle = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.Medium,
    fontSize = 40.sp,
    lineHeight = 48.sp,
    letterSpacing = 0.sp,
)

/** Large screen titles (32pt) */
val largeTitle: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        fontSize = 32.sp,
        lineHeight = 42.sp,
        letterSpacing = 0.37.sp,
    )

/** Medium screen titles (29pt, semibold) */
val bigTitle: TextStyle
    get() = TextStyle(
    fontFamily = appFontFamily,
    fontWeight = FontWeight.SemiBold,
    fontSize = 29.sp,
    lineHeight = 40.sp,
    letterSpacing = 0.38.sp,
)

/** Section titles (24pt) */
val title1: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        fontSize = 24.sp,
        lineHeight = 34.sp,
        letterSpacing = 0.38.sp,
    )

/** Headline (17pt, semibold) */
val headline: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.12.sp,
    )

/**
 * Subheading style at 14sp normal weight with a 21sp line height, which is 1.5 times the font
 * size. Its 1.76sp letter spacing is the widest in the file, about 0.126 em (1.76 / 14). Shrinking
 * fontSize without also lowering letterSpacing makes the text look even more spread out.
 */
val headline2: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 21.sp,
        letterSpacing = 1.76.sp,
    )

/** Body text (17pt) */
val body: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.12.sp,
    )

/** Body text emphasis — medium weight */
val bodyMedium: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/** Smaller label text (15pt) */
val subhead: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 23.sp,
        letterSpacing = 0.1.sp,
    )

/**
 * Medium-weight companion to subhead, but not just a heavier copy: it drops to 14sp from 15sp and
 * uses a 20sp line height instead of 23sp. Text switched from subhead to this style therefore gets
 * smaller and shorter as well as bolder.
 */
val subheadMedium: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.12.sp,
    )

/**
 * SemiBold variant that keeps subhead's 15sp size but tightens the line height to 22sp and widens
 * letter spacing to 0.14sp. Rows that mix this style with subhead can differ in height by 1sp per
 * line.
 */
val subheadSemiBold: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold,
        fontSize = 15.sp,
        lineHeight = 22.sp,
        letterSpacing = 0.14.sp,
    )

/** Smallest text (13pt) */
val caption: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    )

/**
 * Body-sized style at 16sp with a 25sp line height, the loosest line spacing among the 16sp styles
 * here. bodyMedium is also 16sp but uses 24sp and medium weight. FontWeight here is the imported
 * short name, the same type as the fully qualified one used by the other styles.
 */
val callout: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 16.sp,
        lineHeight = 25.sp,
        letterSpacing = 0.sp,
    )

/**
 * Sets only font, size, line height and spacing: no color, underline or other decoration. Anything
 * that marks this text as a link must be added by the caller, for example through copy or by
 * merging with another style. Its 24sp line height on 14sp text gives noticeably more vertical
 * room than caption or subheadMedium.
 */
val link: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/**
 * Second-level title at 20sp normal weight, sitting between title1 (24sp) and title3 (19sp).
 * Letter spacing is 0.17sp, slightly tighter than title1's 0.38sp.
 */
val title2: androidx.compose.ui.text.TextStyle
    get() = androidx.compose.ui.text.TextStyle(
        fontFamily = appFontFamily,
        fontWeight = androidx.compose.ui.text.font.FontWeight.Normal,
        fontSize = 20.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.17.sp,
    )

/**
 * Shares title2's 28sp line height and 0.17sp letter spacing but is 1sp smaller and medium weight.
 * Swapping between title2 and title3 therefore changes the glyph size and weight while keeping the
 * same line height.
 */
val title3: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 19.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.17.sp,
    )

// endregion

// region Secure Plus Named Token Styles (SecureSysLightTypeNative)

/** Secure+ Heading/XL - Medium / 34pt / 44pt */
val secureSysLightTypeNativeHeadingXL: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 34.sp,
        lineHeight = 44.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Heading/L - Medium / 28pt / 36pt */
val secureSysLightTypeNativeHeadingL: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Display - Medium / 40pt / 48pt */
val secureSysLightTypeNativeDisplay: TextStyle
    get() = displayTextStyle

/** Secure+ Heading/S - Medium / 17pt / 24pt */
val secureSysLightTypeNativeHeadingS: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Body/M SemiBold - SemiBold / 17pt / 24pt */
val secureSysLightTypeNativeBodySemiBold: androidx.compose.ui.text.TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Body/M SemiBold link - SemiBold / 17pt / 24pt */
val secureSysLightTypeNativeBodySemiBoldLink: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Caption - Medium / 14pt / 20pt */
val secureSysLightTypeNativeCaption: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Display/S - SemiBold / 30pt / 40pt */
val secureSysLightTypeNativeDisplayS: androidx.compose.ui.text.TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 30.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ All Caps Heading - Medium / 15pt / 20pt */
val secureSysLightTypeNativeAllCapsHeading: androidx.compose.ui.text.TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.1.sp,
    )

/** Secure+ Body/M - Medium / 17pt / 24pt */
val secureSysLightTypeNativeBody: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Heading/M - Medium / 21pt / 28pt */
val secureSysLightTypeNativeHeading: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 21.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Body/S - Medium / 15pt / 20pt */
val secureSysLightTypeNativeBodyS: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Body/S SemiBold - SemiBold / 15pt / 20pt */
val secureSysLightTypeNativeBodySSemiBold: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Body/M link - Medium / 17pt / 24pt */
val secureSysLightTypeNativeBodyLink: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp,
    )

/** Secure+ Active Tab Label - SemiBold / 14pt / 20pt */
val secureSysLightTypeNativeActiveTabLabel: TextStyle
    get() = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp,
    )

// endregion
