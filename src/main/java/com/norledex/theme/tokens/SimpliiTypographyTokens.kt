/*
 * Holds the app's fixed set of Compose text styles as read-only properties of a singleton, built
 * once on first access. Every style shares appFontFamily and varies only weight, size, line height
 * and letter spacing, all in sp so they scale with the user's font size setting. Callers use a
 * style as is or copy() it to change one attribute.
 */
package com.norledex.theme.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.norledex.theme.appFontFamily

/** Shared text styles, all using the app font family. */
object SimpliiTypographyTokens {
    // Display & Headings
    val display = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 37.sp,
        lineHeight = 44.sp,
        letterSpacing = 0.sp
    )

    /**
     * Larger than displaySmall (34sp against 29sp), yet lighter in weight.
     */
    val headingExtraLarge = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 34.sp,
        lineHeight = 42.sp,
        letterSpacing = 0.21.sp
    )

    /**
     * SemiBold at 29sp with a 40sp line height, which leaves 11sp of leading.
     */
    val displaySmall = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 29.sp,
        lineHeight = 40.sp,
        letterSpacing = 0.38.sp
    )

    val headingLarge = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 26.sp,
        lineHeight = 36.sp,
        letterSpacing = 0.21.sp
    )

    val heading = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 22.sp,
        lineHeight = 28.sp,
        letterSpacing = 0.17.sp
    )

    val headingSmall = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        lineHeight = 24.sp,
        letterSpacing = 0.sp
    )

    /**
     * The wide 1.6sp tracking suits upper-case text, but TextStyle does not change letter case, so
     * callers must pass text that is already in capitals.
     */
    val allCapsHeading = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 1.6.sp
    )

    // Body & Paragraph
    val body = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = (-0.24).sp
    )

    val bodySemiBold = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 15.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.12.sp
    )

    /**
     * Matches body except for a 23sp line height, which gives linked text more room between lines.
     */
    val bodyLink = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 15.sp,
        lineHeight = 23.sp,
        letterSpacing = (-0.24).sp
    )

    /**
     * Unlike bodySemiBold, this uses 14sp, and it shares the taller 23sp line height of bodyLink.
     */
    val bodySemiBoldLink = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.SemiBold,
        fontSize = 14.sp,
        lineHeight = 23.sp,
        letterSpacing = 0.12.sp
    )

    val bodySmall = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

    /**
     * Weight is Medium (500), one step below the SemiBold (600) used by bodySemiBold;
     * captionSemiBold uses Medium as well.
     */
    val bodySmallSemiBold = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 14.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.12.sp
    )

    // Captions
    val caption = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Normal,
        fontSize = 13.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

    val captionSemiBold = TextStyle(
        fontFamily = appFontFamily,
        fontWeight = FontWeight.Medium,
        fontSize = 13.sp,
        lineHeight = 20.sp,
        letterSpacing = 0.sp
    )

}
