/*
 * Builds the CIBC set of Compose text styles from one font-size table and one line-height table,
 * such as those returned by cibcFontSizes and cibcLineHeights for a WindowSize. Each style pairs
 * the same-named entry of both tables with a weight, and every style uses whitneyFont with zero
 * letter spacing. All styles are built once in the constructor, so a different window size needs a
 * new instance.
 */
package com.norledex.edesauthmobile.theme.typography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em

/**
 * Every table entry is read eagerly here, so passing DefaultEdesFontSizes or DefaultLineHeights
 * throws IllegalStateException while building display, the first style.
 */
class CibcTypography(
    fontSizes: EdesFontSizes,
    lineHeights: EdesLineHeights,
): EdesTypography {

    /**
     * With the compact CIBC tables this is Medium text at 31 sp on 44 sp lines.
     */
    override val display = TextStyle(
        fontSize = fontSizes.display,
        fontWeight = FontWeight.Medium,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.display,
    )
    /**
     * displayS is the only display or heading style set to SemiBold; headingXl has the same
     * compact metrics, 27 sp on 36 sp, but stays Medium.
     */
    override val displayS = TextStyle(
        fontSize = fontSizes.displayS,
        fontWeight = FontWeight.SemiBold,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.displayS,
    )
    override val headingXl = TextStyle(
        fontSize = fontSizes.headingXl,
        fontWeight = FontWeight.Medium,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.headingXl,
    )
    override val headingL = TextStyle(
        fontSize = fontSizes.headingL,
        fontWeight = FontWeight.Medium,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.headingL,
    )
    override val heading = TextStyle(
        fontSize = fontSizes.heading,
        fontWeight = FontWeight.Medium,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.heading,
    )
    override val headingS = TextStyle(
        fontSize = fontSizes.headingS,
        fontWeight = FontWeight.Medium,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.headingS,
    )
    /**
     * Nothing here changes letter case; with compact tables this has bodyS metrics, 15 sp on 20
     * sp, but Medium weight.
     */
    override val headingAllCaps = TextStyle(
        fontSize = fontSizes.headingAllCaps,
        fontWeight = FontWeight.Medium,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.headingAllCaps,
    )
    override val body = TextStyle(
        fontSize = fontSizes.body,
        fontWeight = FontWeight.Normal,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.body,
    )
    /**
     * bodySemibold, bodySsemibold and captionSemibold reuse the size and line height of body,
     * bodyS and caption, so each differs from its twin only in weight.
     */
    override val bodySemibold = TextStyle(
        fontSize = fontSizes.body,
        fontWeight = FontWeight.SemiBold,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.body,
    )
    override val bodyS = TextStyle(
        fontSize = fontSizes.bodyS,
        fontWeight = FontWeight.Normal,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.bodyS,
    )
    override val bodySsemibold = TextStyle(
        fontSize = fontSizes.bodyS,
        fontWeight = FontWeight.SemiBold,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.bodyS,
    )
    override val caption = TextStyle(
        fontSize = fontSizes.caption,
        fontWeight = FontWeight.Normal,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.caption,
    )
    override val captionSemibold = TextStyle(
        fontSize = fontSizes.caption,
        fontWeight = FontWeight.SemiBold,
        fontFamily = whitneyFont,
        letterSpacing = 0.em,
        lineHeight = lineHeights.caption,
    )
}
