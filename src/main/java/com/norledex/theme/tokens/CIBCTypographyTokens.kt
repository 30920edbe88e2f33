/*
 * Defines fixed Compose TextStyle values that screens apply directly. Every style shares
 * appFontFamily and sets weight, size, letter spacing and line height explicitly, so changing the
 * font family changes all of them at once. The values are built once, when the object is first
 * accessed, and are read-only afterward.
 */
package com.norledex.theme.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import com.norledex.theme.appFontFamily

/**
 * Typography tokens built on the app font family.
 */
object CIBCTypographyTokens {
    /**
     * The largest style sets 40sp text on 48sp lines, a line-height-to-size ratio of 1.2.
     */
    val secureSysLightTypeNativeDisplay = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium, // Medium (500)
        fontSize = 40.sp,
        letterSpacing = 0.em,
        lineHeight = 48.sp
    )

    val secureSysLightTypeNativeHeadingXL = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 34.sp,
        letterSpacing = 0.em,
        lineHeight = 44.sp
    )

    /**
     * Despite its name, this style is SemiBold at 30sp. Its size falls between HeadingXL (34sp)
     * and HeadingL (28sp) rather than above them.
     */
    val secureSysLightTypeNativeDisplayS = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 30.sp,
        letterSpacing = 0.em,
        lineHeight = 40.sp
    )

    val secureSysLightTypeNativeHeadingL = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 28.sp,
        letterSpacing = 0.em,
        lineHeight = 36.sp
    )

    val secureSysLightTypeNativeHeading = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 21.sp,
        letterSpacing = 0.em,
        lineHeight = 28.sp
    )

    /**
     * Its metrics match Body exactly (Medium, 17sp on 24sp lines), but the two are separate
     * values, so editing one leaves the other unchanged.
     */
    val secureSysLightTypeNativeHeadingS = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * This is the only style with nonzero tracking. The 0.1em value scales with font size, so at
     * 15sp each character gets 1.5sp of extra spacing. The style does not change letter case, so
     * the text must already be upper-case.
     */
    val secureSysLightTypeNativeAllCapsHeading = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        letterSpacing = 0.1.em, // 10% tracking
        lineHeight = 20.sp
    )

    val secureSysLightTypeNativeBody = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    val secureSysLightTypeNativeBodySemiBold = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Its values are the same as Body, and it sets no decoration or color, so nothing here makes
     * link text look different from body text.
     */
    val secureSysLightTypeNativeBodyLink = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 17.sp,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    /**
     * Its values are the same as BodySemiBold, and it likewise sets no decoration or color.
     */
    val secureSysLightTypeNativeBodySemiBoldLink = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 17.sp,
        letterSpacing = 0.em,
        lineHeight = 24.sp
    )

    val secureSysLightTypeNativeBodyS = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 15.sp,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )

    val secureSysLightTypeNativeBodySSemiBold = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )

    /**
     * Caption shrinks the text to 14sp but keeps BodyS's 20sp line height, which gives it looser
     * leading than the larger styles.
     */
    val secureSysLightTypeNativeCaption = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )

    val secureSysLightTypeNativeCaptionSemiBold = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        letterSpacing = 0.em,
        lineHeight = 20.sp
    )
}
